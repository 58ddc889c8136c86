/*
 * Presenter for the passcode choice screen. After init() creates the preferences and resource
 * accessors, it answers data-binding reads for title, subtitle, biometric visibility and switch
 * state, and handles clicks. Every text and visibility choice depends on isBiometricSupported,
 * which is asked of ContainerFactory on each read. Click handlers update preferences and then call
 * back into PasscodeChoiceView, whose fragment forwards the request to the hosting activity.
 */
package com.drararo.streamline3admin.features.passcode

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.edu.R
import app.passcode.ContainerFactory
import app.preferences.AppPreferences
import ui.presenter.BaseViewPresenter
import resources.AppResourceAccessor
import resources.ResourceAccessor

open class PasscodeChoiceViewModel(
    boundView: PasscodeChoiceView,
    modelState: PasscodeChoiceModelState
): BaseViewPresenter<PasscodeChoiceView, PasscodeChoiceModelState> (boundView, modelState) {

    /**
     * Assigned only in init(), so any access before init() throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var sharedPreferencesContainer: AppPreferences

    protected lateinit var resources: ResourceAccessor

    override fun init() {
        this.sharedPreferencesContainer = AppPreferences()
        this.resources = AppResourceAccessor()
    }

    @Bindable
    fun isBiometricEnabled(): Boolean {
        // Reads the stored preference, not the switch widget.
        return sharedPreferencesContainer.isFingerprintEnabled
    }

    fun setBiometricEnabled(enabled: Boolean) {
        sharedPreferencesContainer.setUseFingerprint(enabled)
    }

    /**
     * Mark the first-time passcode as deferred, notify the view and close it
     * @param view
     */
    @UiThread
    fun onEnableClicked(view: View?) {
        // The deferred flag is saved before the view is notified, so the host already sees it when
        // it handles onContinueRequested.
        sharedPreferencesContainer.setFirstTimePasscodeDeferred(true)
        this.view.onContinueRequested()
        closeView()
    }

    /**
     * Toggle biometric authentication on or off
     * @param view
     */
    @UiThread
    fun onBiometricSwitchClicked(view: View?) {
       // The view flips the switch and saves the new value, so the preference read next reflects
       // the change. Enabling it leads to the "activated" message.
       this.view.onBiometricSwitchToggled()
       if(sharedPreferencesContainer.isFingerprintEnabled) {
           showMessage(resources.getString(R.string.passcode_biometrics_authentication_activated))
       }
       else {
           showMessage(resources.getString(R.string.passcode_biometrics_authentication_deactivated))
       }
    }

    /**
     * Skip passcode setup
     * @param view
     */
    @UiThread
    fun onSkipClicked(view: View?) {
        this.view.onSkipRequested()
    }

    @Bindable
    fun getTitle(): String? {
        // Picks the string at the moment of the binding read, so a later change in biometric
        // availability shows only on the next read.
        if(isBiometricSupported) {
            return resources.getString(R.string.passcode_activate_biometrics_choice_title)
        }
        else {
            return resources.getString(R.string.passcode_choice_title)
        }
    }

    @Bindable
    fun getSubtitle(): String? {
        if(isBiometricSupported) {
            return resources.getString(R.string.passcode_or_biometrics_choice_subtitle)
        }
        else {
            return resources.getString(R.string.passcode_choice_subtitle)
        }
    }

    @Bindable
    fun getBiometricVisibility(): Int {
        // GONE rather than INVISIBLE, so hidden biometric controls take no layout space.
        return if(isBiometricSupported) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Computed on every access, with no caching.
     */
    val isBiometricSupported:
            Boolean
        get() {
            return ContainerFactory.isBiometricAvailable(
                Streamline3AdminApplication.getInstance()
            )
        }

}
