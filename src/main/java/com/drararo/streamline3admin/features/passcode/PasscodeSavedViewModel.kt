/*
 * Presenter for the passcode saved screen, built on the same pattern as PasscodeChoiceViewModel.
 * init() must run before any binding read or click, since it creates the preferences and resource
 * accessors. Subtitle, biometric visibility and button background are chosen on each read from
 * isBiometricSupported. The biometric click makes the view toggle and save the switch, then shows
 * a message from the saved preference. Done notifies the view and then calls closeView.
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

open class PasscodeSavedViewModel(
    boundView: PasscodeSavedView,
    modelState: PasscodeSavedModelState
): BaseViewPresenter<PasscodeSavedView, PasscodeSavedModelState> (boundView, modelState) {

    /**
     * Set in init(), so any access before init() throws UninitializedPropertyAccessException.
     */
    protected lateinit var sharedPreferencesContainer: AppPreferences

    protected lateinit var resources: ResourceAccessor

    override fun init() {
        this.sharedPreferencesContainer = AppPreferences()
        this.resources = AppResourceAccessor()
    }

    @Bindable
    fun isBiometricEnabled(): Boolean {
        return sharedPreferencesContainer.isFingerprintEnabled
    }

    fun setBiometricEnabled(enabled: Boolean) {
        sharedPreferencesContainer.setUseFingerprint(enabled)
    }

    /**
     * Toggle biometric authentication on or off
     * @param view
     */
    @UiThread
    fun onBiometricSwitchClicked(view: View) {
        // After this call the preference holds the toggled value, and that value decides which
        // message appears.
        this.view.onBiometricSwitchToggled()
        if(sharedPreferencesContainer.isFingerprintEnabled) {
            showMessage(resources.getString(R.string.passcode_biometrics_authentication_activated))
        }
        else {
            showMessage(resources.getString(R.string.passcode_biometrics_authentication_deactivated))
        }
    }

    /**
     * Notify the view and close it
     * @param view
     */
    @UiThread
    fun onDoneClicked(view: View?) {
        // The view is notified before closeView runs, so the host receives onPasscodeLater first.
        this.view.onContinueRequested()
        closeView()
    }

    @Bindable
    fun getSubtitle(): String? {
        if(isBiometricSupported) {
            return resources.getString(R.string.passcode_biometrics_saved_subtitle)
        }
        else {
            return resources.getString(R.string.passcode_saved_subtitle)
        }
    }

    @Bindable
    fun getBiometricVisibility(): Int {
        return if(isBiometricSupported) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @Bindable
    fun getButtonBackground(): Int {
        // Returns a drawable resource id rather than a drawable: the secondary style when
        // biometrics are supported, the primary style otherwise.
        return if(isBiometricSupported) {
                R.drawable.secondary_button_selector
        }
        else {
            R.drawable.primary_button_selector
        }

    }

    /**
     * Asked anew on every read, with no caching.
     */
    val isBiometricSupported:
            Boolean
            get() {
                return ContainerFactory.isBiometricAvailable(
                    Streamline3AdminApplication.getInstance()
                )
            }

}
