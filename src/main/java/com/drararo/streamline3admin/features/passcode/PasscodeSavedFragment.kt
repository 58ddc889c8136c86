/*
 * Screen shown after a passcode is saved, with an optional biometric switch, backed by
 * PasscodeSavedViewModel. Its lifecycle matches the choice screen: onCreate keeps a weak link to
 * the host PasscodeSetupView, and onCreateView inflates and binds the view model and then adjusts
 * the layout. View model callbacks come back through PasscodeSavedView and are forwarded to the
 * host. When biometrics are unsupported, it also centres the subtitle and removes the dashboard
 * button's foreground.
 */
package com.drararo.streamline3admin.features.passcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import app.databinding.PasscodeBinding
import java.lang.ref.WeakReference

class PasscodeSavedFragment:
    BaseViewModelFragment<PasscodeBinding, PasscodeSavedViewModel, PasscodeSavedModelState, PasscodeSavedFragment>(),
    PasscodeSavedView {

    /**
     * Cleared or null references make every forwarded call a no-op.
     */
    private var host: WeakReference<PasscodeSetupView>? = null


    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun createViewModel(modelState: PasscodeSavedModelState): PasscodeSavedViewModel {
        viewModel = PasscodeSavedViewModel(this, modelState)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model must already exist here, because binding and updateSubtitleAlignment both
        // read it.
        val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_saved)
        binding.viewModel = viewModel
        updateSubtitleAlignment()
        return view
    }

    override fun createModelState(intent: Intent): PasscodeSavedModelState {
        return PasscodeSavedModelState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if a non-null host activity does not implement
        // PasscodeSetupView.
        this.host = WeakReference<PasscodeSetupView>(activity as PasscodeSetupView?)
    }

    override fun showMessage(message: String) {
        host?.get()?.showMessage(message)
    }

    override fun onBiometricSwitchToggled() {
        // The switch is toggled before isChecked is read, so the stored preference gets the new
        // state.
        binding.activateFingerprintSwitch.toggle()
        viewModel.setBiometricEnabled(binding.activateFingerprintSwitch.isChecked)
    }

    override fun onContinueRequested() {
        // Called from onDoneClicked, just before the view model closes the view.
        host?.get()?.onPasscodeLater()
    }

    override fun close() {
        host?.get()?.close()
    }

    /**
     * Always false, with no back handling here.
     */
    override fun handleBackPress(): Boolean {
        return false
    }

    /**
     * Update the alignment on the subtitle depending on if biometric is supported
     */
    private fun updateSubtitleAlignment() {
        if(viewModel.isBiometricSupported) {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        else {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Removing the foreground applies only when biometrics are unsupported and the
            // biometric controls are hidden.
            binding.gotoDashboardButton.foreground = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
