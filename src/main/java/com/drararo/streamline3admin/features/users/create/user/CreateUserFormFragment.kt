/*
 * Shows the create-user form, binding a CreateUserViewModel built over a fresh
 * CreateUserFormModelState and serving as that view model's callbacks. UI-only callbacks such as
 * progress, snackbar messages and keyboard dismissal are handled here. Navigation and dialogs are
 * forwarded to the hosting activity through a weak CreateUserFormHost reference taken in onCreate.
 * Values chosen in the host's dialogs return through onIntPicked and onNameEntered, which write
 * them into the view model.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import ui.createuser.CreateUserFormCallbacks
import ui.createuser.CreateUserFormHost
import ui.createuser.CreateUserViewModel
import app.databinding.SettingsFormBinding
import app.passcode.SnackbarHelper
import java.lang.ref.WeakReference

class CreateUserFormFragment :
    BaseViewModelFragment<SettingsFormBinding,
            CreateUserViewModel,
            CreateUserFormModelState,
            CreateUserFormFragment>(),
        CreateUserFormCallbacks {

    /**
     * Held weakly so the fragment does not keep the activity alive; each forwarding call is
     * silently skipped when this is null or has been cleared.
     */
    private var listener: WeakReference<CreateUserFormHost>? = null

    /**
     * The intent is ignored, so every form starts from default state.
     */
    override fun createModelState(intent: Intent?): CreateUserFormModelState {
        return CreateUserFormModelState()
    }

    override fun createViewModel(modelState: CreateUserFormModelState): CreateUserViewModel {
        // Assigned to the field before returning, so the callbacks and binding below can use
        // viewModel.
        viewModel = CreateUserViewModel(this, modelState)
        return viewModel
    }

    private fun setUsernameFocusListener() {
        binding.usernameFieldEditText.setOnFocusChangeListener(
                object : View.OnFocusChangeListener {
                    override fun onFocusChange(v: View?, hasFocus: Boolean) {
                        // Availability is checked only when focus leaves the field and the
                        // username already passes local validation, so no check runs while typing
                        // or for an invalid name.
                        if (!hasFocus &&
                                viewModel.isValidUsername(viewModel.getUsername())) {
                            viewModel.checkUsernameAvailability()
                        }
                    }
                }
        )
    }

    fun hideKeyboard(view: View) {
        val activity: Activity? = activity
        if (activity != null) {
            // The string is the input-method service name; a null manager means nothing is hidden.
            val method: android.view.inputmethod.InputMethodManager? =
                    activity.getSystemService("input_method") as
                            android.view.inputmethod.InputMethodManager?
            method?.let {
                method.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    fun onIntPicked(pickerId: Int, id: Int) {
        // Picker 222 sets the telephone country code and 223 sets the mobile one; any other id is
        // ignored.
        if (pickerId == 222) {
            viewModel.setTelephoneCountryCodeId(id)
        } else if (pickerId == 223) {
            viewModel.setMobileCountryCodeId(id)
        }
    }

    fun onNameEntered(name: String) {
        viewModel.setTimeZone(name)
    }

    override fun reactivateUser(userId: Int) {
        this.listener?.get()?.reactivateUser(userId)
    }

    override fun showMessage(message: String) {
        SnackbarHelper.showSnackbar(context, binding.rootView, message)
    }

    override fun restoreState(bundle: Bundle) {
        this.listener?.get()?.restoreState(bundle)
    }

    override fun dismissKeyboard() {
        this.activity?.let { activity ->
            val view = activity.currentFocus ?: View(activity)
            view.clearFocus()
            hideKeyboard(view)
        }
    }

    override fun close() {
        this.listener?.get()?.close()
    }

    override fun showPickerDialog(pickerId: Int, selectedCode: Int) {
        this.listener?.get()?.showPickerDialog(pickerId, selectedCode)
    }

    override fun showProgress() {
        binding.progressOverlay.show()
    }

    override fun showNameDialog(name: String) {
        this.listener?.get()?.showNameDialog(name)
    }

    override fun hideProgress() {
        binding.progressOverlay.hide()
    }

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must implement CreateUserFormHost; any other activity type makes
        // this cast throw.
        listener = WeakReference<CreateUserFormHost>(activity as CreateUserFormHost?)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflateLayout(
                inflater,
                container,
                savedInstanceState,
                false,
                R.layout.fragment_create_user_form
        )

        // Both the view-model binding and the focus listener need the binding produced by
        // inflateLayout.
        binding.viewModel = viewModel
        setUsernameFocusListener()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so registration info is fetched again each time the fragment comes
        // back into view.
        viewModel.fetchRegistrationInfo()
    }
    //endregion

    companion object {
        fun newInstance(): CreateUserFormFragment {
            // An empty arguments Bundle is attached; the form takes no launch arguments.
            val bundle: Bundle = Bundle()
            val fragment: CreateUserFormFragment = CreateUserFormFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
