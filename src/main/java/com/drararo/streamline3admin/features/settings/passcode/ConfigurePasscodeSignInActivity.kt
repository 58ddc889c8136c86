/*
 * Hosts the passcode sign-in screen: a toolbar activity that shows ConfigurePasscodeSignInFragment
 * and serves it as ConfigurePasscodeHost, for example by opening the passcode change screen.
 * onCreate binds the layout to the ToolbarViewModel built by createViewModel, sets the up arrow
 * and title, then adds the fragment. Outside the eduinternal flavor, onCreateOptionsMenu adds a
 * requests item, finds its badge view and passes the pending-request count from settings to the
 * view model; showBadge and hideBadge then change that badge.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.edu.BuildConfig
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeActivity
import app.databinding.ToolbarBindingBase
import passcodesettings.ConfigurePasscodeHost
import viewmodel.ToolbarViewModel
import app.passcode.AccessPendingCounter

class ConfigurePasscodeSignInActivity : BaseToolbarViewModelActivity<ToolbarBindingBase, ToolbarViewModel, ConfigurePasscodeModelState, ConfigurePasscodeHost>(), ConfigurePasscodeHost {

    override fun createModelStateFromIntent(data: Intent?) = ConfigurePasscodeModelState()
    /**
     * Also stores the view model in the field, which onOptionsItemSelected and updateBadgeCount
     * dereference with !!.
     */
    override fun createViewModel(modelState: ConfigurePasscodeModelState): ToolbarViewModel {
        val viewModel = ToolbarViewModel(this, modelState)
        this.viewModel = viewModel
        return viewModel
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> close()
            R.id.requests -> viewModel!!.onRequestsClicked()
            else -> return super.onOptionsItemSelected(item)
        }

        // Returning true marks home and requests as handled; any other id goes to super.
        return true
    }

    override fun showBadge(badgeValue: String) {
        // Posting to the UI thread lets callers on any thread change the badge; a null badgeView
        // is skipped.
        runOnUiThread {
            val view = badgeView
            if (view != null) {
                view.visibility = View.VISIBLE
                view.text = badgeValue
            }
        }
    }

    override fun hideBadge() {
        runOnUiThread {
            // INVISIBLE keeps the badge's space in the action view, while onCreateOptionsMenu
            // first hides it with GONE.
            badgeView?.visibility = View.INVISIBLE
        }
    }

    fun showSignInFragment() = showFragment(ConfigurePasscodeSignInFragment.newInstance())

    private fun updateBadgeCount() {
        val count = AccessPendingCounter.getPendingRequestCount(settings)
        viewModel!!.updatePendingRequests(count)
    }

    override fun openPasscodeChange() {
        PasscodeChangeActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBindingView(savedInstanceState, R.layout.activity_activate_passcode_sign_in)
        binding!!.setViewModel(viewModel)

        initLayout()

        // Needs initLayout first, or actionBar!! throws.
        actionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        setToolbarTitle(R.string.settings_passcode_sign_in)

        actionBar!!.setDisplayHomeAsUpEnabled(true)

        // A restored activity skips this, since the fragment manager recreates the fragment from
        // saved state.
        if(savedInstanceState == null) showSignInFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // In the eduinternal flavor no menu is inflated, and this class never sets badgeView.
        if(BuildConfig.FLAVOR != "eduinternal") {
            menuInflater.inflate(R.menu.dashboard_menu, menu)
            val item = menu.findItem(R.id.requests)
            item.isVisible = true
            val actionView = item.actionView
            badgeView = actionView.findViewById<TextView>(R.id.badge_text)
            badgeView?.visibility = View.GONE
            updateBadgeCount()
        }

        return super.onCreateOptionsMenu(menu)
    }

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ConfigurePasscodeSignInActivity::class.java))
            // Zero animation ids turn off the enter and exit transitions.
            activity.overridePendingTransition(0, 0)
        }
    }
}
