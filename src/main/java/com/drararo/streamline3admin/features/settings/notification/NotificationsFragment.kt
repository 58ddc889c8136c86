/*
 * Shows the notification settings for an optional profile. invoke stores the profile id in the
 * arguments, and getModelFromIntent turns it into a NotificationsModelState. createViewModel
 * obtains a saved-state NotificationsViewModel scoped to this fragment. Once the view exists, the
 * loading flag drives the progress overlay and loadSettings is requested. close goes to the
 * hosting activity, and snackbars appear in the layout's panel.
 */
package com.drararo.streamline3admin.features.settings.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseSettingsBinding
import app.passcode.SnackbarHelper
import app.settings.NotificationBadgeView
import app.settings.NotificationsViewModel
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.edu.R
import dialogs.BaseView
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * A [BaseViewModelFragment] subclass.
 * Use [NotificationsFragment.invoke] to create
 * instances of this fragment.
 *
 */
class NotificationsFragment : BaseViewModelFragment<BaseSettingsBinding, NotificationsViewModel, NotificationsModelState, NotificationsFragment>(),
    BaseView {
    /**
     * Creates instances of this fragment.
     */
    companion object {
        /**
         * Create this fragment.
         *
         * @param profileId The profile id.
         * @return The created fragment.
         */
        operator fun invoke(profileId: Int): NotificationsFragment {
            val fragment = NotificationsFragment()
            // Read back by getModelFromIntent, where -1 stands for no profile.
            fragment.arguments = bundleOf("profile_details_extras" to profileId)
            return fragment
        }
    }

    /**
     * The hosting activity, held weakly and set in onCreate; close before then throws on the !!.
     */
    private var host: WeakReference<NotificationBadgeView>? = null
    private var viewCache = HashMap<Any, Any>()

    /**
     * Observe view model state live data changes.
     */
    private fun observeState() {
        // Tied to viewLifecycleOwner, so both observers are removed with the view and added
        // afresh, not doubled, when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner, {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        })
        // Values are ignored; the observer only keeps the live data active while the view is
        // shown.
        viewModel.enabledLiveData.observe(viewLifecycleOwner, NoOpBooleanObserver)
    }

    override fun getModelFromIntent(intent: Intent?): NotificationsModelState {
        var modelState: NotificationsModelState = NotificationsModelState()
        val bundle = arguments
        if (bundle != null) {
            val profileId = bundle.getInt("profile_details_extras", -1)
            // For example, an id of 42 gives NotificationsModelState(42), while -1 or no arguments
            // keeps the default state.
            if (profileId != -1) {
                modelState = NotificationsModelState(profileId)
            }
        }
        return modelState
    }

    override fun createViewModel(): NotificationsViewModel {
        // The provider returns this fragment's existing instance if there is one, so the view
        // model outlives configuration changes; the factory uses the application and this
        // fragment's saved state.
        viewModel = ViewModelProvider(
            this,
            SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)
        ).get(NotificationsViewModel::class.java)

        return viewModel
    }

    override fun showSecondarySnackbar(message: String) {
        // Uses a safe call on binding, so a null panel is passed on as it is.
        SnackbarHelper.showSnackbar(activity, binding?.snackbarPanel, message)
    }

    override fun close() {
        host!!.get()?.close()
    }

    override fun hideProgress() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the activity does not implement NotificationBadgeView.
        host = WeakReference(activity as NotificationBadgeView?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateBinding(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_settings_notifications
        )
        binding.viewModel = viewModel
        // Comes after inflation because the loading observer touches binding.progressOverlay.
        observeState()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, including on return from the back stack.
        viewModel.loadSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() { viewCache.clear() }

}
