/*
 * Screen that offers passcode setup and, when the device supports it, a biometric switch, backed
 * by PasscodeChoiceViewModel. onCreate captures the hosting activity as a PasscodeSetupView.
 * onCreateView inflates the layout and binds the view model. Button clicks go through the view
 * model, which calls back into this fragment's PasscodeChoiceView methods, and those forward
 * continue, skip, message and close requests to the host. The biometric switch is flipped here,
 * and its new checked state is saved through the view model.
 */
package com.drararo.streamline3admin.features.passcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import app.databinding.PasscodeSetupBinding
import java.lang.ref.WeakReference

class PasscodeChoiceFragment:
    BaseViewModelFragment<PasscodeSetupBinding, PasscodeChoiceViewModel, PasscodeChoiceModelState, PasscodeChoiceFragment>(),
    PasscodeChoiceView {

    /**
     * Weak reference to the host activity. If it was cleared or the activity was null, forwarded
     * calls are silently dropped.
     */
    private var host: WeakReference<PasscodeSetupView>? = null

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun createViewModel(modelState: PasscodeChoiceModelState): PasscodeChoiceViewModel {
        // Stores the instance in viewModel as well as returning it, so binding and the handlers
        // below can reach it.
        viewModel = PasscodeChoiceViewModel(this, modelState)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_choice)
        // The view model is bound before the alignment update, which reads isBiometricSupported
        // from it.
        binding.viewModel = viewModel
        updateSubtitleAlignment()
        return view
    }

    override fun createModelState(intent: Intent): PasscodeChoiceModelState {
        return PasscodeChoiceModelState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null activity that does not implement PasscodeSetupView throws ClassCastException
        // here, while a null activity yields a reference to null.
        this.host = WeakReference<PasscodeSetupView>(activity as PasscodeSetupView?)
    }

    override fun onBiometricSwitchToggled() {
        // The switch is toggled first and read afterwards, so the saved value is the new state and
        // not the old one.
        binding.activateFingerprintSwitch.toggle()
        viewModel.setBiometricEnabled(binding.activateFingerprintSwitch.isChecked)
    }

    override fun onContinueRequested() {
        // Reached from the view model's enable action after it marks the passcode as deferred.
        host?.get()?.onPasscodeLater()
    }

    override fun onSkipRequested() {
        host?.get()?.onSetupComplete()
    }

    override fun showMessage(message: String) {
        host?.get()?.showMessage(message)
    }

    override fun close() {
        host?.get()?.close()
    }

    /**
     * Always returns false, so this fragment takes no back-press action of its own.
     */
    override fun handleBackPress(): Boolean {
        return false
    }

    /**
     * Update the alignment on the subtitle depending on if biometric is supported
     */
    private fun updateSubtitleAlignment() {
        // Left-aligned text when the biometric controls are shown beside it, centred when they are
        // hidden.
        if(viewModel.isBiometricSupported) {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        else {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
