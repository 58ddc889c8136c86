/*
 * Hosts the notification settings screen. launch passes a profile id under
 * "profile_details_extras". onCreate binds the layout to a NotificationBadgePresenter, sets up the
 * toolbar with an up arrow and, on first creation, shows NotificationsFragment for that id. In
 * every flavor but "eduinternal" the options menu shows a requests item with a badge, seeded from
 * the pending request count. Selecting that item asks the presenter to refresh. The badge methods
 * post their changes to the UI thread.
 */
package com.drararo.streamline3admin.features.settings.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.ToolbarLayoutBinding
import app.passcode.AccessPendingCounter
import app.settings.NotificationBadgePresenter
import app.settings.NotificationBadgeView
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.edu.BuildConfig
import com.drararo.streamline3admin.edu.R

/**
 * A list of notifications.
 *
 */
class NotificationsActivity : BaseToolbarViewModelActivity<ToolbarLayoutBinding, NotificationBadgePresenter, NotificationModelState, NotificationBadgeView>(),
    NotificationBadgeView {

    /**
     * Launches this activity.
     */
    companion object {
        /**
         * Launch the notifications activity.
         *
         * @param activity The activity.
         * @param profileId The profile id, if a profile details notification,
         * otherwise -1.
         */
        fun launch(activity: Activity, profileId: Int) {
            val intent = Intent(activity, NotificationsActivity::class.java)
            // -1 means no specific profile; the fragment then uses a default model state.
            intent.putExtras(bundleOf("profile_details_extras" to profileId))
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Update the badge count.
     */
    private fun updateBadge() {
        // The pending request count is read from settings and handed to the presenter.
        val count = AccessPendingCounter.getPendingRequestCount(settings)
        viewModel.updateBadgeCount(count)
    }

    override fun createModelStateFromIntent(intent: Intent): NotificationModelState {
        return NotificationModelState()
    }

    override fun createViewModel(modelState: NotificationModelState): NotificationBadgePresenter {
        viewModel = NotificationBadgePresenter(this, modelState)
        return viewModel
    }

    fun showProfileDetails(profileId: Int) {
        showFragment(NotificationsFragment.invoke(profileId))
    }

    override fun hideBadge() {
        runOnUiThread {
            // Posted to the UI thread so any thread may call this; INVISIBLE keeps the badge's
            // space, unlike the GONE set when the menu is built.
            badgeView?.visibility = View.INVISIBLE
        }
    }

    override fun showBadgeText(badgeValue: String) {
        runOnUiThread {
            // Copied to a local so the null check holds inside the block; with no badge view
            // nothing changes.
            val badgeView = this.badgeView
            if (badgeView != null) {
                badgeView.visibility = View.VISIBLE
                badgeView.text = badgeValue
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBindingView(
            savedInstanceState,
            R.layout.activity_notifications
        )
        // Set up bindings.
        binding.viewModel = viewModel
        initLayout()
        toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.settings_notifications)
        setupNavigation()
        // Only on first creation, since a recreated activity gets its fragment back. An intent
        // with no extras adds no fragment, and a missing key yields -1.
        if (savedInstanceState == null) {
            intent?.extras?.let {
                showProfileDetails(it.getInt("profile_details_extras", -1))
            }
        }
    }

    override fun showAccessPermissions(pendingWebsiteRequestsMadeCount: Int, pendingMediaRequestsMadeCount: Int,
                                       pendingAppRequestsMadeCount: Int, accessPermissionsModel: AccessPermissionsModelState) =
        showPendingRequestsPopup(pendingWebsiteRequestsMadeCount, pendingMediaRequestsMadeCount, pendingAppRequestsMadeCount, accessPermissionsModel)

    // The fragment shows its own progress overlay.
    override fun hideLoading() {
    }

    /**
     * The home button goes back (onOptionsItemSelected closes on home), not to a drawer.
     */
    private fun setupNavigation() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The "eduinternal" flavor builds no requests menu, so no badge view is taken from this
        // menu.
        if (BuildConfig.FLAVOR != "eduinternal") {
            menuInflater.inflate(R.menu.dashboard_menu, menu)
            val menuItem = menu.findItem(R.id.requests)
            menuItem.isVisible = true
            // The badge is a text view inside the requests item's action view; it starts GONE,
            // then updateBadge sends the current count to the presenter.
            badgeView = menuItem.actionView.findViewById(R.id.badge_text)
            badgeView?.visibility = View.GONE
            updateBadge()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> close()
            // The requests item asks the presenter to refresh requests; both handled items fall
            // through to return true.
            R.id.requests -> viewModel.refreshRequests()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
