/*
 * Shows the passcode sign-in settings screen, driven by a BaseViewModel that calls back through
 * ConfigurePasscodeView. onCreateView inflates and binds the view; the view model loads its state
 * in onViewCreated and refreshes it on each onResume. The callbacks restyle the change-passcode
 * row, set the status text, or show a snackbar. Navigation is forwarded to the hosting activity
 * through a weak ConfigurePasscodeHost reference taken in onCreate.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import app.databinding.FragmentSettingsPasscodeSignInBinding
import passcodesettings.BaseViewModel
import passcodesettings.ConfigurePasscodeHost
import passcodesettings.ConfigurePasscodeView
import app.passcode.SnackbarHelper
import java.lang.ref.WeakReference

class ConfigurePasscodeSignInFragment : BaseViewModelFragment<FragmentSettingsPasscodeSignInBinding,
        BaseViewModel, ConfigurePasscodeSignInModelState, ConfigurePasscodeSignInFragment>(), ConfigurePasscodeView {

    /**
     * Held weakly so the fragment does not keep a finished activity alive; it is null until
     * onCreate runs.
     */
    private var activityRef: WeakReference<ConfigurePasscodeHost>? = null

    override fun createModelState(data: Intent) = ConfigurePasscodeSignInModelState()
    override fun createViewModel(modelState: ConfigurePasscodeSignInModelState?): BaseViewModel {
        val viewModel = BaseViewModel(this, modelState)
        this.viewModel = viewModel
        return viewModel
    }

    override fun setChangePasscodeEnabled(isEnabled: Boolean) {
        if(isEnabled) {
            // Enabled uses the secondary text color and the regular icon, while disabled uses the
            // sub-item color and the 40dp icon. requireView throws if this is called while no view
            // exists.
            requireView().findViewById<TextView>(R.id.change_passcode_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_text_color))
            requireView().findViewById<ImageView>(R.id.change_passcode_image).setImageResource(R.drawable.ic_change_passcode)
        } else {
            requireView().findViewById<TextView>(R.id.change_passcode_text).setTextColor(ContextCompat.getColor(requireContext(), R.color.settings_menu_sub_item_text))
            requireView().findViewById<ImageView>(R.id.change_passcode_image).setImageResource(R.drawable.ic_change_passcode_40dp)
        }
    }

    override fun updateText() {
        // With no binding nothing happens; with a binding but no view model, the text is set to
        // null.
        binding?.statusTextView?.text = viewModel?.getStatusText()
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showSnackbar(activity, binding?.rootLayout, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the hosting activity is not a ConfigurePasscodeHost; a null activity
        // gives a reference to null.
        activityRef = WeakReference(activity as ConfigurePasscodeHost?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_settings_passcode_sign_in)

        binding!!.setViewModel(viewModel)

        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once per created view, while onResume refreshes the state every time the screen
        // returns to the foreground.
        viewModel?.loadState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ConfigurePasscodeSignInFragment {
            val fragment = ConfigurePasscodeSignInFragment()
            val arguments = Bundle()

            fragment.arguments = arguments
            return fragment
        }
    }

    override fun showProgress() {

    }

    override fun hideProgress() {
    }

    override fun navigateToPasscodeChange() {
        // activityRef!! throws before onCreate has run; if the host has already been collected,
        // this call does nothing.
        activityRef!!.get()?.openPasscodeChange()
    }

    override fun close() {
        activityRef!!.get()?.close()
    }
}
