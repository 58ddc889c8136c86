/*
 * Renders the sign-in form and implements SigninView for SigninViewModel. The view model sets
 * field errors, icons, password masking, progress and navigation through these overrides, and
 * text, focus and keyboard events are passed back to it. Navigation goes to the host activity,
 * which is held weakly as a PermissionDialogView, so a call does nothing once that reference has
 * cleared. On view creation it stores fingerprint availability, builds a BiometricAuthenticator,
 * may prompt at once, and turns the authenticator's LiveData into toasts or a move to the
 * dashboard. The terms-of-use screen opens for result under request code 20, and routing continues
 * when it returns.
 */
package com.drararo.streamline3admin.features.signin

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.biometric.BiometricAuthenticator
import app.databinding.LoginBinding
import app.preferences.AppPreferences
import parcels.ModelStateBundler
import app.utils.isFingerprintAvailable
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.views.DrawableRightTouchListener
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse.TermsOfUseActivity
import java.lang.ref.WeakReference
import signin.ui.PermissionDialogView
import signin.ui.SigninView
import signin.ui.SigninViewModel

class SigninFragment : BaseViewModelFragment<LoginBinding, SigninViewModel, SigninModelState, SigninFragment>(), SigninView {


    /**
     * Stays null if the constructor throws in onCreateView; showMandatoryPermission then shows the
     * error dialog instead of prompting.
     */
    private var biometricHelper: BiometricAuthenticator? = null
    private lateinit var sharedPreferencesContainer: AppPreferences

    /**
     * Set in onCreate. Every navigation callback reads it through get() and does nothing if it has
     * cleared, so the fragment never keeps its host alive.
     */
    private var listener: WeakReference<PermissionDialogView>? = null


    /**
     * Observers are tied to viewLifecycleOwner and stop with the view. This must run after
     * biometricHelper is assigned, or nothing is observed.
     */
    private fun observeViewModel() {
        biometricHelper?.resultLiveData?.observe(viewLifecycleOwner, Observer {
            // Only the second element of each emitted pair is shown.
            showToast(it.second)
        })

        biometricHelper?.successLiveData?.observe(viewLifecycleOwner, Observer {
            // Success moves to the dashboard and then closes the host.
            navigateToDashboard()
            close()
        })
    }

    private fun showBiometricError() {
        // The dialog has no negative button; OK only dismisses it.
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
            .setMessage(getString(R.string.cant_autheticate_biometric))
            .setNegativeButton(null, null)
            .setPositiveButton(R.string.dialog_ok, DismissClickListener)

        val dialog = dialogBuilder.create()
        // Requested before show(), because window features must be set before the dialog builds
        // its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.show()
    }


    /**
     * It holds no state, so one instance serves every dialog.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun createModelState(intent: Intent) = SigninModelState()

    private fun openTermsOfUse(activity: Activity, agreement: Agreement, code: Int) {
        val intent = Intent(activity, TermsOfUseActivity::class.java)
        intent.putExtra("agreement", ModelStateBundler.wrap(agreement))
        startActivityForResult(intent, code)
        activity.overridePendingTransition(0, 0)
    }

    override fun createViewModel(modelState: SigninModelState): SigninViewModel {
        // Assigned to the inherited viewModel field as well as returned, so the overrides and
        // listeners below can reach it.
        viewModel = SigninViewModel(this, modelState)
        return viewModel
    }

    override fun setPasswordError(error: String?) {
        binding.passwordFieldLayout.error = error
    }

    override fun setUsernameError(error: String?) {
        binding.usernameFieldLayout.error = error
    }

    override fun setPasswordIcon(@DrawableRes icon: Int) {
        binding.passwordFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    override fun setUsernameIcon(@DrawableRes icon: Int) {
        binding.usernameFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    override fun resetRequestState() {
        // The host turns finishActivity into opening the reset-password screen.
        listener?.get()?.finishActivity()
    }

    override fun setPasswordIconVisible(visible: Boolean) {
        if (visible) {
            // Only touches on the right-hand drawable toggle masking, and returning true consumes
            // them.
            binding.passwordFieldEditText.setOnTouchListener(object : DrawableRightTouchListener(binding.passwordFieldEditText) {
                override fun onDrawableTouched(event: MotionEvent): Boolean {
                    viewModel.togglePasswordMask()
                    return true
                }
            })
        } else {
            // With no touch listener, the icon no longer reacts to touches.
            binding.passwordFieldEditText.setOnTouchListener(null)
        }
    }

    override fun setPasswordMasked(masked: Boolean) {
        if (masked) {
            // The password variation hides the typed characters; VISIBLE_PASSWORD shows them.
            binding.passwordFieldEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            binding.passwordFieldEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Starts biometric authentication when the helper exists; otherwise it shows the error dialog.
     */
    override fun showMandatoryPermission() {
        val helper = biometricHelper
        if (helper != null) {
            helper.authenticate()
        } else {
            showBiometricError()
        }
    }

    override fun showAgreement(agreement: Agreement) {
        // 20 is the request code that onActivityResult matches to resume routing.
        openTermsOfUse(requireActivity(), agreement, 20)
    }

    override fun navigateToHome() {
        listener?.get()?.navigateToHome()
    }

    override fun navigateToAgreement() {
        listener?.get()?.navigateToAgreement()
    }

    /**
     * Only hides the soft keyboard. When nothing has focus, it uses the window token of a new,
     * unattached View.
     */
    override fun showLoading() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            (requireActivity().currentFocus ?: View(context)).windowToken,
            0
        )
    }

    override fun navigateToDashboard() {
        // The host turns hideLoading into starting the dashboard.
        listener?.get()?.hideLoading()
    }

    /** The request has ended: the progress overlay goes. */
    override fun hideLoading() {
        hideProgress()
    }

    override fun close() {
        listener?.get()?.close()
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routing resumes whatever resultCode the terms screen returns.
        if (requestCode == 20) {
            // Continue routing once the terms of use screen returns
            viewModel.routeAfterAuth()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host that does not implement PermissionDialogView makes this cast throw; a null
        // activity gives a reference to null.
        listener = WeakReference(this.activity as PermissionDialogView?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_signin)
        binding.viewModel = viewModel

        sharedPreferencesContainer = AppPreferences()
        // Availability is stored here, before the canUseFingerprintLogin checks below read the
        // preferences.
        sharedPreferencesContainer.setFingerprintAuthenticationAvailable(isFingerprintAvailable(requireContext()))

        // Brings the password icon and the username validation up to date as soon as the view
        // exists.
        viewModel.updatePasswordIcon()

        viewModel.revalidateUsername()

        this.binding.passwordFieldEditText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's Done action submits the form, and returning false lets the
                // default editor handling run as well.
                viewModel.onSignInClick(v)
            }
            false
        }

        this.binding.passwordFieldEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            this@SigninFragment.viewModel.onPasswordFocusChanged(hasFocus)
        }

        arguments?.apply {
            val title = getString(TITLE_ERROR_EXTRA)
            val message = getString(MESSAGE_ERROR_EXTRA)

            // An error is shown only when both the title and the message are present; launching
            // through SigninActivity.start() passes neither.
            if (title != null && message != null) {
                viewModel.showError(title, message)
            }
        }

        try {
            // If construction throws, biometricHelper stays null, and the error dialog appears
            // when fingerprint login is enabled.
            biometricHelper = BiometricAuthenticator(this)
        } catch (e: Exception) {
            sharedPreferencesContainer = AppPreferences()
            if (sharedPreferencesContainer.canUseFingerprintLogin()) {
                showBiometricError()
            }
        }

        // The prompt opens by itself only when fingerprint login is enabled and the preferences
        // report that it has not been shown yet.
        if (sharedPreferencesContainer.canUseFingerprintLogin()) {
            if (!sharedPreferencesContainer.isFingerprintSignInAlreadyShown()) {
                showMandatoryPermission()
            }
        }

        // Runs last so the observers attach to the helper created above.
        observeViewModel()

        return view
    }

    override fun onStart() {
        super.onStart()
        // Typing in either field clears that field's error; these watchers are added each time the
        // fragment starts.
        binding.passwordFieldEditText.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setPasswordError(null)
            }
        })
        binding.usernameFieldEditText.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setUsernameError(null)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object Factory {

        /**
         * Null values are kept as null entries, which onCreateView treats as no error.
         */
        fun newInstance(titleError: String?, messageError: String?) =
            SigninFragment().apply {

                arguments = bundleOf(
                    TITLE_ERROR_EXTRA to titleError,
                    MESSAGE_ERROR_EXTRA to messageError
                )
            }

        /**
         * These match the extra keys in SigninActivity, whose values are passed through unchanged.
         */
        private const val TITLE_ERROR_EXTRA = "title_error_extra"
        private const val MESSAGE_ERROR_EXTRA = "message_error_extra"
    }
}
