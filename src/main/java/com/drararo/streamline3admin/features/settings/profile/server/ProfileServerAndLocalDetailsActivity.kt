/*
 * Hosts the server and local details screen: a toolbar with a back arrow, a pending-requests
 * badge, and a details fragment chosen by an int extra. start launches the activity for a result
 * with that int under detailsExtraKey. onCreate reads it back and shows
 * ProfileServerAndLocalDetailsFragment, which gets the same key through its arguments. The
 * requests menu item carries a badge TextView that setBadgeCount fills from the pending counter
 * and the access permissions in settings. The ServerDevicesContract callbacks hideBadge and
 * showBadge post their changes to the UI thread.
 */
package com.drararo.streamline3admin.features.settings.profile.server

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import app.passcode.AccessPendingCounter
import app.profile.ServerDevicesContract
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.edu.R

class ProfileServerAndLocalDetailsActivity : BaseToolbarActivity(), ServerDevicesContract {

    /**
     * Set when the menu is created and null before that, so badge calls made earlier change
     * nothing.
     */
    private var requestsBadgeText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_server_and_local_details)

        initLayout()
        toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.profile_server_info_and_details_title)

        // The fragment is added only on first creation; a recreated activity does not read the
        // extra again. A missing extra gives -1.
        if (savedInstanceState == null) {
            val intent = intent
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    val pagerType = extras.getInt(detailsExtraKey, -1)
                    showDetailsFragment(pagerType)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)

        val requestsItem = menu.findItem(R.id.requests)
        requestsItem.setVisible(true)
        val layout = requestsItem.actionView
        // Relies on the requests item having an action view that contains badge_text; otherwise
        // the !! throws.
        requestsBadgeText = layout!!.findViewById(R.id.badge_text)
        // Starts hidden; refreshRequestsBadge then decides whether it shows.
        requestsBadgeText!!.setVisibility(View.GONE)

        refreshRequestsBadge()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.requests -> {
                openRequests()
                true
            }
            R.id.search -> {
                openSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun openSearch() {
    }

    fun openRequests() {
        val accessState = settings.accessPermissionsModelState
        // Without an access state or any granted requests access, tapping the item does nothing.
        if (accessState == null || !accessState.isAnyRequestsAccessGranted) return
        showPendingRequestsPopup(
            settings.pendingWebsiteRequestsCount,
            settings.pendingMediaRequestsCount,
            settings.pendingAppRequestsCount,
            accessState
        )
    }

    private fun refreshRequestsBadge() {
        setBadgeCount(AccessPendingCounter.getPendingRequestCount(settings))
    }

    fun setBadgeCount(count: Int) {
        if (count == 0) {
            hideBadge()
        } else {
            // Counts of 1000 or more show the limit string instead of the number: 1500 shows that
            // string, while 42 shows "42".
            val text = if (count >= 1000) {
                getString(R.string.pending_requests_popup_badge_limit)
            } else {
                count.toString()
            }
            val permissions = settings.accessPermissionsModelState
            // A non-zero count stays hidden unless the access state exists and grants some
            // requests access.
            if (permissions != null && permissions.isAnyRequestsAccessGranted) {
                showBadge(text)
            } else {
                hideBadge()
            }
        }
    }

    override fun hideBadge() {
        // runOnUiThread lets these contract callbacks be made from any thread. INVISIBLE keeps the
        // badge's layout space, unlike the GONE set at menu creation.
        runOnUiThread {
            requestsBadgeText?.setVisibility(View.INVISIBLE)
        }
    }

    override fun showBadge(text: String) {
        runOnUiThread {
            requestsBadgeText?.setVisibility(View.VISIBLE)
            requestsBadgeText?.setText(text)
        }
    }

    companion object {

        @JvmField
        var detailsExtraKey = "profile_server_details_extras"
        @JvmField
        var userIdExtraKey = "server_user_id_extra"
        @JvmField
        var userFullNameExtraKey = "server_user_full_name_extra"
        @JvmField
        var userActionExtraKey = "server_user_action_extra"

        private var requestCode = 12334

        fun getRequestCode(): Int {
            return requestCode
        }

        fun start(context: Activity, pagerType: Int) {
            val intent = Intent(context, ProfileServerAndLocalDetailsActivity::class.java)
            val bundle = Bundle().apply {
                putInt(detailsExtraKey, pagerType)
            }
            intent.putExtras(bundle)
            // The caller's onActivityResult receives 12334, from getRequestCode, as the request
            // code.
            context.startActivityForResult(intent, getRequestCode())
        }
    }

    override fun showDetailsFragment(detailsPageType: Int) {
        val newDetailsFragment = ProfileServerAndLocalDetailsFragment.create(detailsPageType)
        showFragment(newDetailsFragment, true)
    }
}
