/*
 * Hosts the dashboard screen: a navigation drawer with an expandable menu, a header with the
 * user's name and company, a version footer, and a home fragment that shows the account summary.
 * It implements the view interface for the view model (DashboardPresenter2, imported here as
 * DashboardViewModel). The view model decides what happens and calls back the show, open and hide
 * methods below, while the activity passes clicks back to it. onCreate binds the layout and adds
 * the home fragment only on a fresh start, onStart reloads registration info, and onResume resizes
 * the menu list. The companion's start methods put the extras that showHomeFragment later reads.
 */
package com.drararo.streamline3admin.features.dashboard

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.about.AboutDialog
import app.databinding.DashboardDrawerBinding
import app.deeplink.DefaultDeeplinkRouter
import app.feedback.FeedbackFragment
import app.menu.ExpandableMenuAdapter
import app.preferences.AppPreferences
import app.preferences.MultiUserListItem
import app.remote.SaaApiServiceFactory
import app.removeaccount.RemoveAccountDialog
import app.util.CollectionUtils
import app.version.VersionCodeFormatter
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.drararo.streamline3admin.common.activities.BaseNavigationDrawerViewModelActivity
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.models.api.AccountResponse
import com.drararo.streamline3admin.common.views.MenuItemDefinition
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.SettingsActivity
import com.drararo.streamline3admin.features.signin.SigninActivity
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountActivity
import com.drararo.streamline3admin.features.students.StudentsActivity
import com.drararo.streamline3admin.features.terms.and.privacy.TermsAndPrivacyActivity
import com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse.TermsOfUseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import com.drararo.streamline3admin.features.dashboard.DashboardPresenter2 as DashboardViewModel

class DashboardActivity : BaseNavigationDrawerViewModelActivity<DashboardDrawerBinding, DashboardViewModel, DashboardModelState, DashboardActivity>(), DashboardView,
    ExpandableMenuAdapter.MenuAdapterListener {
    /**
     * View references stay null until initViews runs, and every use goes through a safe call, so a
     * callback that arrives before then does nothing.
     */
    private var footerLayout: RelativeLayout? = null
    private var progressOverlay: View? = null
    private var fullNameView: TextView? = null
    private var companyNameView: TextView? = null
    /**
     * Assigned only in setupMenuList, so expandGroup, collapseGroup and the onResume resize do
     * nothing until hideProgress has built the menu.
     */
    private var expandableMenu: ExpandableListView? = null
    /**
     * Replaced on every setupMenuList call; the group click listener reads it to see whether a
     * group still has no children.
     */
    private var menuAdapter: ExpandableMenuAdapter? = null
    private var accountsPanel: LinearLayout? = null
    private var accountsArrow: ImageView? = null
    /**
     * Also stores the new instance in the inherited viewModel field, which the rest of this class
     * uses.
     */
    override fun createViewModel(modelState: DashboardModelState): DashboardViewModel {
        viewModel = DashboardViewModel(this, modelState)
        return viewModel
    }

    override fun shouldShowNavigation(): Boolean {
        return true
    }

    /**
     * Ignores the intent's contents; showHomeFragment reads the extras itself.
     */
    override fun createModelStateFromIntent(intent: Intent): DashboardModelState {
        return DashboardModelState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and creates the binding, so the binding assignment on the next line
        // must come after it.
        initBindingView(savedInstanceState, R.layout.activity_dashboard)
        binding.drawerViewModel = viewModel
        initLayout()
        buildVersionInfo()
        initViews()
        // After recreation the fragment manager restores the home fragment itself, so it is added
        // only on a first start.
        if (savedInstanceState == null) {
            showHomeFragment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        // The requests item is hidden as soon as it is inflated; its handler in
        // onOptionsItemSelected only matters if something shows it again.
        val menuItem = menu.findItem(R.id.requests)
        menuItem.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for the ids it handles so the click stops there; any other id goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.requests -> {
                viewModel.openPendingRequests()
                return true
            }
            R.id.search -> {
                viewModel.release()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showDashboard() {}

    /**
     * Reuses a home fragment found under its class-name tag if it is already added. Otherwise it
     * builds one from the two intent extras, each null when the intent lacks that key.
     */
    override fun showHomeFragment() {
        val homeFragment =
            supportFragmentManager.findFragmentByTag(DashboardHomeFragment::class.java.name)
        if (homeFragment == null || !homeFragment.isAdded) {
            val extras = intent.extras
            val snackbarMessage = extras?.getString("snackbar_message")
            val messageExtras = extras?.getString("message_extras")
            showFragment(DashboardHomeFragment.newInstance(snackbarMessage, messageExtras))
        }
    }

    override fun refreshData() {
        viewModel.loadRegistrationInfo()
    }

    override fun hideAgreement() {
        val companies: Collection<MultiUserListItem> = settings.userAccounts
        if (!companies.isEmpty()) {
            CollectionUtils.toMutableList(
                    CollectionUtils.sortedWith(
                            companies,
                            compareBy({ it.userFullName }, { it.companyName })))
        }
    }

    /**
     * Runs every time the screen becomes visible, so data is refreshed and then reloaded when the
     * user comes back from another screen.
     */
    override fun onStart() {
        super.onStart()
        viewModel.refreshRegistrationInfo()
        viewModel.loadRegistrationInfo()
    }

    override fun showFullName(text: String) {
        fullNameView?.text = text
    }

    override fun showCompanyName(text: String) {
        companyNameView?.text = text
    }

    /**
     * If the home fragment is missing or not yet added, the summary is dropped rather than queued;
     * showNotice and reloadUser follow the same rule.
     */
    override fun showSummary(dashboardInfo: AccountResponse) {
        val homeFragment =
            supportFragmentManager.findFragmentByTag(DashboardHomeFragment::class.java.name) as DashboardHomeFragment?
        if (homeFragment != null && homeFragment.isAdded) {
            homeFragment.updateDashboard(dashboardInfo)
        }
    }

    override fun showNotice(message: String) {
        val homeFragment =
            supportFragmentManager.findFragmentByTag(DashboardHomeFragment::class.java.name) as DashboardHomeFragment?
        if (homeFragment != null && homeFragment.isAdded) {
            homeFragment.showMessage(message)
        }
    }

    override fun hideProgress2() {
        progressOverlay?.visibility = View.GONE
    }

    override fun close() {
        finish()
    }

    override fun showSettings() {
        SettingsActivity.start(this)
    }

    /**
     * openCompany calls this after switching accounts. Registration info is refreshed first, then
     * the home fragment refreshes its own data.
     */
    override fun reloadUser() {
        viewModel.refreshRegistrationInfo()
        val homeFragment =
            supportFragmentManager.findFragmentByTag(DashboardHomeFragment::class.java.name) as DashboardHomeFragment?
        if (homeFragment != null && homeFragment.isAdded) {
            homeFragment.refresh()
        }
    }

    override fun showToast(badgeValue: String) {
        // Wrapped in runOnUiThread so callers on any thread can update the badge safely.
        runOnUiThread {
            badgeView?.visibility = View.VISIBLE
            badgeView?.text = badgeValue
        }
    }

    override fun showUserKeyDialog(userKey: String) {
        RemoveAccountDialog.newInstance(userKey).show(supportFragmentManager, RemoveAccountDialog::class.java.name)
    }

    override fun showAddUser() {
        LinkNewAccountActivity.start(this)
    }

    /**
     * setupMenuList builds its adapter from modelState.menuItems, so buildMenu has to run
     * first. Otherwise the adapter gets whatever list was there before.
     */
    override fun hideProgress() {
        viewModel.buildMenu()
        setupMenuList()
    }

    override fun showLoading() {
        runOnUiThread {
            // INVISIBLE rather than GONE, so the badge keeps its space while it is hidden.
            badgeView?.visibility = View.INVISIBLE
        }
    }

    override fun showOpenSourceLicenses() {
        startActivity(Intent(this@DashboardActivity, OssLicensesMenuActivity::class.java))
    }

    override fun showAgreement(agreement: Agreement) {
        TermsOfUseActivity.start(this, agreement, 20)
    }

    override fun showFeedback() {
        FeedbackFragment.newInstance("EDU", "Eduproduction")
            .show(supportFragmentManager, FeedbackFragment::class.java.name)
    }

    /**
     * Passes null for the document when the view model's agreements are not loaded. The
     * privacy-policy and license methods differ from this one only in the key and field.
     */
    override fun showTermsOfUse() {
        TermsAndPrivacyActivity.start(this, "terms_of_use",
            viewModel.agreements?.terms_of_use)
    }

    override fun showAbout() {
        AboutDialog.newInstance().show(supportFragmentManager, AboutDialog::class.java.name)
    }

    override fun showPrivacyPolicy() {
        TermsAndPrivacyActivity.start(this, "privacy_policy",
            viewModel.agreements?.privacy_policy)
    }

    override fun showTermsAndPrivacy() {
        TermsAndPrivacyActivity.start(this, "license_agreement",
            viewModel.agreements?.eula)
    }

    override fun onChildSelected(groupPosition: Int, childPosition: Int) {
        viewModel.onSubItemClick(groupPosition, childPosition)
    }

    /**
     * Routing goes by the item's title text, so changing a menu title string changes which action
     * runs. The footer click in initViews takes the same path with the about title.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return viewModel.handleMenuClick(menuItem.title.toString())
    }

    /**
     * Called by the view model; it acts only once setupMenuList has assigned the list.
     */
    override fun expandGroup(groupPosition: Int) {
        expandableMenu?.expandGroup(groupPosition)
    }

    override fun collapseGroup(groupPosition: Int) {
        expandableMenu?.collapseGroup(groupPosition)
    }

    override fun showStudents(global: Boolean) {
        StudentsActivity.start(this, global)
    }

    /**
     * Fills the footer template with the installed versionName and the formatted versionCode, in
     * that order. If the package lookup fails or any runtime exception occurs, it uses the
     * unknown-version and unknown-code strings and returns before the normal assignment below.
     */
    override fun setupDrawerContent() {
        val versionText = findViewById<TextView>(R.id.footerVersion)
        val template = getString(R.string.navigation_version_template)
        val versionName: String
        try {
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = String.format(template,
                    packInfo.versionName, VersionCodeFormatter.format(packInfo.versionCode).toString())
        } catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
            val version = getString(R.string.unknown_version)
            val code = getString(R.string.unknown_code)
            versionText.text = String.format(template, version, code)
            return
        } catch (e: RuntimeException) {
            e.printStackTrace()
            val version = getString(R.string.unknown_version)
            val code = getString(R.string.unknown_code)
            versionText.text = String.format(template, version, code)
            return
        }
        versionText.text = versionName
    }

    override fun recreateScreen() {
        recreate()
    }

    protected override fun onResume() {
        super.onResume()
        // Recomputes the list height only after setupMenuList has created the list.
        expandableMenu?.let { adjustMenuHeight(it) }
    }

    /**
     * Sets the list height to the sum of its padding, every group row, the children of expanded
     * groups and the dividers between groups, with a floor of 100 pixels. Example: 8+8 padding,
     * three collapsed groups of 48 and a divider height of 2 give 16+144+4 = 164. With no groups
     * the divider term turns negative and the floor takes over.
     */
    private fun adjustMenuHeight(expandableMenu: ExpandableListView) {
        val adapter = expandableMenu.expandableListAdapter as? ExpandableMenuAdapter
        adapter?.let { listAdapter ->
            var totalHeight = expandableMenu.paddingTop + expandableMenu.paddingBottom

            for (i in 0 until listAdapter.groupCount) {
                // Measure group view
                val groupItem = listAdapter.getGroupView(i, false, null, expandableMenu)
                groupItem.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED)
                totalHeight += groupItem.measuredHeight

                // Measure child views if the group is expanded
                if (expandableMenu.isGroupExpanded(i)) {
                    val childCount = listAdapter.getChildrenCount(i)
                    for (j in 0 until childCount) {
                        val listItem = listAdapter.getChildView(i, j, false, null, expandableMenu)
                        // Gives the new detached row layout params of its own before it is
                        // measured.
                        listItem.layoutParams = ViewGroup.LayoutParams(0, 0)
                        listItem.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        val childHeight = listItem.measuredHeight
                        totalHeight += childHeight
                    }
                }
            }

            // Considering dividers
            totalHeight += expandableMenu.dividerHeight * (listAdapter.groupCount - 1)

            // Ensure it's not too small
            val minHeight = 100
            if (totalHeight < minHeight) {
                totalHeight = minHeight
            }

            val layoutParams = expandableMenu.layoutParams
            layoutParams.height = totalHeight
            expandableMenu.layoutParams = layoutParams
            expandableMenu.requestLayout()
        }
    }

    /**
     * Must run after initBindingView so findViewById can find the drawer views. The accounts arrow
     * starts hidden.
     */
    private fun initViews() {
        setToolbarTitle(R.string.navigation_dashboard)
        fullNameView = findViewById(R.id.navigation_drawer_fullname)
        companyNameView = findViewById(R.id.navigation_drawer_company)
        progressOverlay = findViewById(R.id.progressOverlay)
        footerLayout = findViewById(R.id.footerLayout)
        // A footer tap is handled exactly like a drawer item titled with the about string.
        footerLayout?.setOnClickListener {
            viewModel.handleMenuClick(resources.getString(R.string.navigation_about))
        }
        accountsPanel = findViewById(R.id.accountsListPanel)
        accountsArrow = findViewById(R.id.accountsArrow)
        accountsArrow?.visibility = View.GONE
    }

    /**
     * Asks the view model to fetch the children of a group that has none yet.
     */
    fun loadGroupChildren(groupPosition: Int) {
        viewModel.onGroupItemClick(groupPosition)
    }

    /**
     * Builds a new adapter over the model state's menu list, then passes the adapter's group count
     * (0 if the list or adapter is missing) to ensureGroupCapacity. It does this before
     * restoreGroupStates runs.
     */
    private fun setupMenuList() {
        expandableMenu = findViewById(R.id.expandableMenu)
        val menuItems: ArrayList<MenuItemDefinition> = viewModel.modelState.menuItems
        menuAdapter = ExpandableMenuAdapter(this, menuItems)
        expandableMenu?.setAdapter(menuAdapter)
        val menuSize: Int = expandableMenu?.expandableListAdapter?.groupCount ?: 0
        viewModel.ensureGroupCapacity(menuSize)
        viewModel.restoreGroupStates()
        expandableMenu?.let {
            it.invalidateViews()
            it.invalidate()

            // Reset the list height to match its parent
            val params = it.layoutParams
            // Undoes any fixed height that adjustMenuHeight or measureMenuHeight set earlier, so
            // the new adapter starts from the parent's height.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = params
            it.requestLayout()
            // The view model records the toggle and the list is resized for the state after the
            // toggle. A group with no children triggers a load. Returning false lets the
            // ExpandableListView carry out its own expand or collapse as well.
            it.setOnGroupClickListener { parent, view, groupPosition, id ->
                if (parent.isGroupExpanded(groupPosition)) {
                    viewModel.collapseGroup((groupPosition))
                } else {
                    viewModel.expandGroup((groupPosition))
                }
                measureMenuHeight(parent, groupPosition)

                if (menuAdapter?.getChildrenCount(groupPosition) == 0) {
                    loadGroupChildren(groupPosition)
                }
                false
            }
        }
    }

    // Sizes the list for the state it will have once the clicked group toggles
    private fun measureMenuHeight(expandableListView: ExpandableListView, groupPosition: Int) {
        val listAdapter = expandableListView.expandableListAdapter

        // Width spec matching the list
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(expandableListView.width, View.MeasureSpec.EXACTLY)
        var totalHeight = 0

        for (i in 0 until listAdapter.groupCount) {
            // Measure group view height
            val groupItem = listAdapter.getGroupView(i, false, null, expandableListView)
            groupItem.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
            totalHeight += groupItem.measuredHeight

            // Example: group 0 is expanded and group 1 is collapsed. Clicking group 1 counts the
            // children of both groups, and clicking group 0 counts the children of neither.
            if (expandableListView.isGroupExpanded(i) && i != groupPosition ||
                !expandableListView.isGroupExpanded(i) && i == groupPosition) {
                var j = 0
                // Measure child views height, only for groups that end up expanded
                val listItemCount = listAdapter.getChildrenCount(i)
                while (j < listItemCount) {
                    val listItem = listAdapter.getChildView(i, j, false, null, expandableListView)
                    listItem.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
                    totalHeight += listItem.measuredHeight
                    j++
                }
            }
        }

        val params = expandableListView.layoutParams
        // Adds one divider between each pair of groups, so three groups add two dividers.
        params.height = totalHeight + expandableListView.dividerHeight * (listAdapter.groupCount - 1)
        expandableListView.layoutParams = params
        expandableListView.requestLayout()
    }

    /**
     * Joins a fixed set of text lines, each ending in a newline, into one string.
     */
    private fun buildVersionInfo(): String {
        return StringBuilder()
                .append("4.7.0\n")
                .append("1.3.1\n")
                .append("[@Version_Name=\"1.3.1\"@]\n")
                .append("[@Version_Code=\"1030102\"@]\n")
                .append("[@Branch_Name=\"master\"@]\n")
                .append("[@Branch_Prefix=\"SAA-2012\"@]\n")
                .append("[@Commit_Sha=\"c81168b8\"@]\n")
                .append("[@Commit_Hash=\"c81168b8f44eee4b47e05fec4d8a219407e0b05b\"@]\n")
                .append("[@Commit_Timestamp=\"2022-06-08 10:39:46 +0100\"@]\n")
                .append("[@Commit_Message=\"SAA-2012 OSG Upgrade target API to latest version   maintenance release also SAA 2011\"@]\n")
                .append("[@Main_Api_Url=\"https://admin.streamline.example/api/mobile/admin/\"@]\n")
                .append("[@Executable_File_Name=\"EDU_1.3.1_Master_1030102_20220609_080354.aab\"@]\n")
                .append("[@Package_Name=\"com.drararo.streamline3admin.edu\"@]\n")
                .append("[@Variant_Name=\"eduproductionMaster\"@]\n")
                .toString()
    }

    override fun closeMenu() {
        closeDrawer()
    }

    override fun hideLoading() {
        progressOverlay?.visibility = View.GONE
    }

    /**
     * Shows an empty name when the model state has no company name.
     */
    override fun refreshCompanyName() {
        showCompanyName(viewModel.modelState.companyName ?: "")
    }

    override fun openUrl(url: String) {
        // Hands the URL to whatever activity handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun loadStudentsListActivity(viewNewScreenCaptures: Boolean) {
        StudentsActivity.start(this, viewNewScreenCaptures)
    }

    override fun dismissUserList() {
        // Clears the model-state flag as well as hiding the panel, so the two stay in step.
        viewModel.modelState.isAccountsListPanelVisible = false
        accountsPanel?.visibility = View.GONE
    }

    /**
     * The chosen account becomes the current one and the dashboard reloads under it.
     */
    override fun openCompany(userId: String) {
        // The factory is reset before reloadUser, so the requests made during the reload go
        // through the factory only after the account key has changed.
        settings.setCurrentUserKey(userId)
        SaaApiServiceFactory.reset()
        reloadUser()
    }

    /**
     * The server is told to forget this device; whatever it answers, the session is cleared and
     * sign-in opens as the root of a new task.
     */
    override fun signOut() {
        // Success and error both lead to finishSignOut, so a failed unregister never keeps the
        // user signed in.
        SaaApiServiceFactory.getService().postUnregister()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ finishSignOut() }, { finishSignOut() })
    }

    /**
     * Clears the stored token and resets the service factory before sign-in opens, then finishes
     * this screen.
     */
    private fun finishSignOut() {
        settings.setBackendToken(null)
        SaaApiServiceFactory.reset()
        SigninActivity.startClearingTask(this, true)
        finish()
    }

    companion object {
        @JvmStatic
        fun startDashboard(activity: Activity) {
            val preferences = AppPreferences()
            // While a deeplink is pending, the router resumes it instead of opening the dashboard.
            // Missing data becomes an empty path and query.
            if (preferences.isDeeplinkPending) {
                val data = preferences.pendingDeeplinkData
                val path = data?.path ?: ""
                val query = data?.query ?: ""
                DefaultDeeplinkRouter(activity).resumeDeeplink(path, query)
            } else {
                activity.startActivity(Intent(activity, DashboardActivity::class.java))
            }
        }

        @JvmStatic
        fun startWithSnackbar(
            activity: Activity,
            snackbarMessage: String?, clearTask: Boolean
        ) {
            val dashboardIntent = Intent(activity, DashboardActivity::class.java)
            dashboardIntent.putExtra("snackbar_message", snackbarMessage)
            if (clearTask) {
                // Each assignment replaces the previous flags, so the intent ends up with NEW_TASK
                // and CLEAR_TASK, and the dashboard becomes the root of a fresh task.
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(dashboardIntent)
        }

        /**
         * Always clears the task, as startWithSnackbar does when clearTask is true. The message
         * reaches the home fragment as its message_extras argument. It has no JvmStatic, so Java
         * callers reach it through Companion.
         */
        fun startWithMessage(activity: Activity, message: String) {
            val dashboardIntent = Intent(activity, DashboardActivity::class.java)
            dashboardIntent.putExtra("message_extras", message)
            dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(dashboardIntent)
        }
    }
}
