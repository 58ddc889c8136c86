/*
 * Hosts the profile screens and serves as the ProfileInfoView that its fragments call back into,
 * turning each callback into a fragment swap, a dialog, a PasswordChangeActivity launch or a call
 * on a fragment it looks up by its class name as tag. On a fresh start the device count that start
 * put in the intent opens ProfileInfoAndDetailsFragment. showUserInfo passes
 * ProfileDetailsEditFragment to the same showFragment. The requests badge can only change once
 * onCreateOptionsMenu has found its view. A successful return from the password change tells the
 * edit fragment to reload.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.passcode.AccessPendingCounter
import app.countrycode.ui.CountryCodeListFragment
import app.linkitems.TimeZonesListFragment
import app.profile.devices.ProfileInfoView
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import s6.ChangeUserAccessTypeDialog

class ProfileInfoAndDetailsActivity : BaseToolbarActivity(),
    ProfileInfoView {

    /**
     * Set in onCreateOptionsMenu and null before then, so badge calls made earlier have no visible
     * effect.
     */
    private var badgeView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_info_and_details)
        initLayout()
        toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        setToolbarTitle(R.string.profile_info_and_details_title)
        // Skipped when restoring from saved state, where the fragment manager brings back its own
        // fragments. A missing extra reads as -1, and the fragment's createModelState then keeps
        // its default state.
        if (savedInstanceState == null) {
            intent?.extras?.let {
                val deviceCount = it.getInt("profile_details_extras", -1)
                showDeviceCount(deviceCount)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        val requests = menu.findItem(R.id.requests)
        requests.isVisible = false
        val view = requests.actionView
        // The badge sits in the requests item's action view; keeping it here lets
        // setRequestsBadgeCount change it later, and updateBadge fills it at once from the current
        // pending count.
        badgeView = view.findViewById(R.id.badge_text)
        badgeView?.visibility = View.GONE
        updateBadge()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.search -> {
                onSearchClicked()
                true
            }
            R.id.requests -> {
                openRequests()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Shows the popup with the three pending counts from settings only when an access state exists
     * and grants access to some requests; otherwise it does nothing.
     */
    fun openRequests() {
        settings.accessPermissionsModelState?.let { state ->
            if (state.isAnyRequestsAccessGranted) {
                showPendingRequestsPopup(
                    settings.pendingWebsiteRequestsCount,
                    settings.pendingMediaRequestsCount,
                    settings.pendingAppRequestsCount,
                    state
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The password was changed successfully
        if (resultCode == Activity.RESULT_OK && requestCode == 20201) {
            // 20201 matches the request code that showLoading passes to
            // PasswordChangeActivity.startForResult.
            refreshEditFragment(true)
        }
    }

    override fun showUserInfo(userInfo: UserInfoModel) {
        showFragment(ProfileDetailsEditFragment.newInstance(userInfo), true)
    }

    /**
     * Hands the user info back to the list fragment, which turns its type into a label and saves
     * it; nothing happens if that fragment is not added.
     */
    override fun showUserEdit(userInfo: UserInfoModel) {
        val fragment =
            supportFragmentManager.findFragmentByTag(ProfileInfoAndDetailsFragment::class.java.name) as? ProfileInfoAndDetailsFragment
        if (fragment != null && fragment.isAdded) {
            fragment.bindUserType(userInfo)
        }
    }

    override fun showUserDetails(userInfo: UserInfoModel) {
        val changeUserAccessTypeDialog = ChangeUserAccessTypeDialog.createForUserInfo(userInfo)
        changeUserAccessTypeDialog.show(
            supportFragmentManager,
            ChangeUserAccessTypeDialog::class.java.name
        )
    }

    /**
     * Forwards position and resultData to the edit fragment only while it is added; otherwise the
     * result is dropped.
     */
    override fun showResult(position: Int, resultData: Int) {
        val profileInfoFragment =
            supportFragmentManager.findFragmentByTag(ProfileDetailsEditFragment::class.java.name) as? ProfileDetailsEditFragment
        if (profileInfoFragment != null && profileInfoFragment.isAdded) {
            profileInfoFragment.handleActivityResult(position, resultData)
        }
    }

    /**
     * Opens the country code list as a dialog, passing requestCode and position through unchanged.
     */
    override fun showProgress(requestCode: Int, position: Int) {
        CountryCodeListFragment.newInstance(requestCode, position)
            .show(supportFragmentManager, CountryCodeListFragment::class.java.name)
    }

    /**
     * Passes the name to the edit fragment's updateName, or drops it when that fragment is not
     * added.
     */
    override fun showToast(name: String) {
        val profileInfoFragment =
            supportFragmentManager.findFragmentByTag(ProfileDetailsEditFragment::class.java.name) as? ProfileDetailsEditFragment
        if (profileInfoFragment != null && profileInfoFragment.isAdded) {
            profileInfoFragment.updateName(name)
        }
    }

    /**
     * Opens the time zone list dialog with message as its argument.
     */
    override fun showMessage(message: String) {
        TimeZonesListFragment.newInstance(message)
            .show(supportFragmentManager, TimeZonesListFragment::class.java.name)
    }

    override fun showDeviceCount(deviceCount: Int) {
        showFragment(ProfileInfoAndDetailsFragment.newInstance(deviceCount), true)
    }

    override fun showError(errorMessage: String) {
        val fragment =
            supportFragmentManager.findFragmentByTag(ProfileInfoAndDetailsFragment::class.java.name) as? ProfileInfoAndDetailsFragment
        if (fragment != null && fragment.isAdded) {
            fragment.showError(errorMessage)
        }
    }

    /**
     * runOnUiThread lets both badge methods be called from any thread.
     */
    fun hideBadge() {
        runOnUiThread {
            badgeView?.visibility = View.INVISIBLE
        }
    }

    fun showBadge(count: String) {
        runOnUiThread {
            badgeView?.visibility = View.VISIBLE
            badgeView?.text = count
        }
    }

    /**
     * Zero hides the badge. Otherwise 42 shows "42", while 1500 shows the limit string. Both are
     * shown only if the access state grants access to some requests; with no grant or no state,
     * the badge is hidden. A negative count falls under 1000 and is shown as its number.
     */
    fun setRequestsBadgeCount(count: Int) {
        if (count == 0) {
            hideBadge()
        } else {
            // Large counts are shown as a fixed limit text
            val icon: String = if (count >= 1000) {
                getString(R.string.pending_requests_popup_badge_limit)
            } else {
                count.toString()
            }
            if (settings.accessPermissionsModelState?.isAnyRequestsAccessGranted == true) {
                showBadge(icon)
            } else {
                hideBadge()
            }
        }
    }

    /**
     * Uses request code 20201 so that onActivityResult can tell this result from others.
     */
    override fun showLoading() {
        PasswordChangeActivity.startForResult(this, 20201)
    }

    fun onSearchClicked() {

    }

    /**
     * Passes the flag to the edit fragment's setLoading; the call is skipped when no fragment has
     * that tag.
     */
    fun refreshEditFragment(refresh: Boolean) {
        val fragment =
            supportFragmentManager.findFragmentByTag(ProfileDetailsEditFragment::class.java.name) as? ProfileDetailsEditFragment
        fragment?.setLoading(refresh)
    }

    /**
     * Reads the pending total from settings through AccessPendingCounter and sends it through the
     * same zero, limit and grant checks.
     */
    private fun updateBadge() {
        val count = AccessPendingCounter.getPendingRequestCount(settings)
        setRequestsBadgeCount(count)
    }

    companion object {
        /**
         * Launches for result with request code 12333, storing the device count under the same key
         * onCreate reads back.
         */
        @JvmStatic
        fun start(
            context: Activity,
            deviceCount: Int
        ) {
            val data = Intent(context, ProfileInfoAndDetailsActivity::class.java)
            data.putExtras(bundleOf("profile_details_extras" to deviceCount))
            context.startActivityForResult(
                data,
                12333
            )
        }
    }
}
