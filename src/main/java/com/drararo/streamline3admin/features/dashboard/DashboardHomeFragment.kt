/*
 * Runs a dashboard screen that binds its presenter to the layout, shows snackbar messages and
 * hands navigation requests to the hosting activity. onCreate sets up analytics, a weak link to
 * the host and the preferences object, and onCreateView then inflates the layout, binds the
 * presenter, uses up any one-shot message arguments, wires the tooltip and observes presenter
 * messages. Close, URL and student-list requests go to the host, while dialling and app launches
 * are started here. sharedPreferencesContainer is lateinit and only set in onCreate, so
 * updateDashboard and refresh throw if called before it.
 */
package com.drararo.streamline3admin.features.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import analytics.AnalyticsController
import app.databinding.DashboardFragmentBinding
import app.passcode.PackageChecker
import app.passcode.SnackbarHelper
import app.preferences.AppPreferences
import app.base.BaseActivity
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.edu.R
import java.lang.ref.WeakReference
import java.util.HashMap

class DashboardHomeFragment :
    BaseViewModelFragment<app.databinding.DashboardFragmentBinding, DashboardHomePresenter, DashboardModelState, DashboardHomeFragment>(),
    DashboardHomeDisplayView {

    private var viewCache: HashMap<*, *>? = null
    private lateinit var sharedPreferencesContainer: app.preferences.AppPreferences
    /**
     * Held weakly so the fragment does not keep the activity alive; when the activity is not a
     * DashboardView or has been collected, the forwarding methods silently do nothing.
     */
    private var hostRef: WeakReference<DashboardView>? = null

    override fun handleBackPress(): Boolean = false

    /**
     * Also stored in viewModel so the binding, the observer and later calls all reach this same
     * presenter.
     */
    override fun createViewModel(modelState: DashboardModelState): DashboardHomePresenter {
        val presenter = DashboardHomePresenter(this, modelState)
        viewModel = presenter
        return presenter
    }

    override fun createModelState(intent: Intent): DashboardModelState =
        DashboardModelState()

    fun clearCache() {
        viewCache?.clear()
    }
    /**
     * Pushes the summary into the presenter first, then records the update in preferences.
     */
    fun updateDashboard(dashboardInfo: AccountResponse) {
        viewModel?.updateFromSummary(dashboardInfo)
        sharedPreferencesContainer.markDashboardUpdated()
    }


    fun refresh() {
        viewModel?.loadFromPreferences()
        if (sharedPreferencesContainer.getRegistrationInfo() == null) {
            AccountResponse()
        }
    }

    override fun showMessage(message: String) {
        app.passcode.SnackbarHelper.showSnackbar(
            context,
            binding.coordinatorLayout,
            message
        )
    }

    override fun close() {
        hostRef?.get()?.close()
    }

    override fun openUrl(url: String) {
        hostRef?.get()?.openUrl(url)
    }

    override fun loadStudentsListActivity(isDataSyncRequired: Boolean) {
        hostRef?.get()?.loadStudentsListActivity(isDataSyncRequired)
    }

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsController = AnalyticsController()
        // The safe cast gives null for hosts that do not implement DashboardView, and get() then
        // returns null too.
        hostRef = WeakReference(activity as? DashboardView)
        // Reuses the activity's settings when it has them; otherwise a separate AppPreferences
        // instance is created.
        sharedPreferencesContainer = if (activity is BaseActivity) {
            (activity as BaseActivity).settings
        } else {
            app.preferences.AppPreferences()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflateLayout(inflater, container, savedInstanceState, false, R.layout.fragment_osg_dashboard_home)
        binding.setDashboardItem(viewModel)

        // Each key is removed once handled, so when the view is rebuilt from the same arguments
        // bundle the message is not shown again.
        arguments?.let {
            // newInstance stores null when no message was given, which reads back here as null and
            // skips the snackbar.
            val message = it.getString(MESSAGE, null)
            if (message != null) {
                showMessage(message)
                it.remove(MESSAGE)
            }

            val messageExtras = it.getString(MESSAGE_EXTRAS)
            if (messageExtras != null) {
                // Extras are passed to the presenter through setMessage and are not shown
                // directly.
                viewModel.setMessage(messageExtras)
                it.remove(MESSAGE_EXTRAS)
            }
        }

        setupTooltip(binding.badgeView)
        // Bound to viewLifecycleOwner, so the observer ends with this view, and the next
        // onCreateView adds a new one without duplicates.
        observeMessages()

        return view
    }

    override fun onResume() {
        super.onResume()
        analyticsController?.trackScreen(requireActivity(), this)
    }

    override fun dialPhone(telephoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL with a tel: URI only opens the dialler with the number filled in; it
            // does not place the call.
            data = Uri.parse("tel:$telephoneNumber")
        }
        startActivity(intent)
    }

    override fun launchApp(packageName: String) {
        if (PackageChecker.isPackageInstalled(requireContext(), packageName)) {
            // getLaunchIntentForPackage returns null for an installed package with no launcher
            // activity, and then nothing happens.
            requireActivity().packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        } else {
            // For a package "pkg" the toast reads "pkg : is not installed".
            showToast("$packageName : is not installed")
        }
    }

    private fun observeMessages() {
        viewModel.getMessage().observe(viewLifecycleOwner, Observer { message ->
            showMessage(message)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    private fun setupTooltip(settingsButton: ImageView?) {
        // Each click inflates a new popup view and window.
        settingsButton?.setOnClickListener {
            val inflater = LayoutInflater.from(requireContext())
            val popupView = inflater.inflate(R.layout.popup_window_dasboard_tooltip, null)

            // The final true makes the window focusable.
            val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

            // Drawn just below the button it is anchored to.
            popupWindow.showAsDropDown(settingsButton)

            // Dismiss the popup as soon as it is touched
            popupView.setOnTouchListener(TooltipDismissListener(popupWindow))
        }
    }

    companion object {
        const val MESSAGE = "snackbar_message"
        const val MESSAGE_EXTRAS = "message_extras"
        /**
         * Either value may be null; onCreateView treats a null entry as absent.
         */
        fun newInstance(message: String?, messageExtras: String?): DashboardHomeFragment {
            val args = bundleOf(
                MESSAGE to message,
                MESSAGE_EXTRAS to messageExtras
            )
            val fragment = DashboardHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
