/*
 * Runs the users list screen. It creates or restores a UsersListFragment and implements
 * UserRowListener, so that row actions open dialogs or start other screens. Results from those
 * screens come back through onActivityResult, keyed by request code, and are forwarded to the
 * fragment. Most of that forwarding finds the fragment by its class-name tag and calls it only
 * while it is added. The toolbar's requests item carries a badge fed from AccessPendingCounter
 * through the view model.
 */
package com.drararo.streamline3admin.features.users

import s6.ChangeUserAccessTypeDialog
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.drararo.streamline3admin.common.activities.BaseToolbarHelpTipViewModelActivity
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity
import com.drararo.streamline3admin.features.settings.profile.server.ProfileServerAndLocalDetailsActivity
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormActivity
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserActivity
import com.drararo.streamline3admin.features.users.filter.FilterUsersActivity
import app.users.contextmenu.RowActionDialogFragment
import app.databinding.AppBarBinding
import parcels.ModelStateBundler
import app.passcode.AccessPendingCounter
import app.users.list.UserRowListener
import app.users.list.UsersViewModel

@Suppress("TooManyFunctions", "LargeClass")
class UsersActivity :
    BaseToolbarHelpTipViewModelActivity<AppBarBinding, UsersViewModel, UsersModelState, UserRowListener>(),
    UserRowListener {

    /**
     * Assigned on every path of initListFragment. refreshList and onSaveInstanceState read it
     * without a guard, so they must not run before onCreate reaches initListFragment.
     */
    private lateinit var usersListFragment: UsersListFragment

    /**
     * Called from onCreateOptionsMenu after badgeView has been assigned, so any badge update that
     * follows has a view to act on.
     */
    private fun updateBadgeCount() {
        val requestCount = AccessPendingCounter.getPendingRequestCount(settings)
        viewModel.setRequestsCount(requestCount)
    }

    override fun onContentReady() {
    }

    /**
     * On recreation it takes back the instance saved by onSaveInstanceState. If none was saved, it
     * builds a default fragment but does not show it here. On a first launch, the intent extra
     * chooses which list to show.
     */
    private fun initListFragment(savedInstanceState: Bundle?) {
        savedInstanceState?.also {
            val fragment = supportFragmentManager.getFragment(it, UsersListFragment::class.java.name)
            usersListFragment = (fragment as? UsersListFragment) ?: UsersListFragment.createDefault()
        } ?: run {
            // Missing intent or extras give false. For example, an extra of true calls
            // showUsersList(true), while an absent extra calls showAllUsers.
            val showAwaitingActivation = intent?.extras?.getBoolean("filter_awaiting_activation", false) ?: false
            when {
                showAwaitingActivation -> showUsersList(showAwaitingActivation)
                else -> showAllUsers()
            }
        }
    }

    /**
     * Replacing the field keeps refreshList and onSaveInstanceState pointed at the fragment now on
     * screen.
     */
    fun showAllUsers() {
        usersListFragment = UsersListFragment.createDefault()
        showFragment(usersListFragment)
    }

    fun showUsersList(showOnlyAwaitingActivation: Boolean) {
        usersListFragment = UsersListFragment.createAwaitingActivation(showOnlyAwaitingActivation)
        showFragment(usersListFragment)
    }

    /**
     * Only an added dialog is dismissed. When no row dialog is open, this does nothing.
     */
    private fun dismissRowDialog() {
        val fragment = supportFragmentManager
            .findFragmentByTag(RowActionDialogFragment::class.java.name) as RowActionDialogFragment?
        fragment?.let {
            if (it.isAdded) {
                it.dismiss()
            }
        }
    }

    override fun showRowDialog(rowItem: UserRowModel, position: Int) {
        RowActionDialogFragment.factory.create(rowItem, position).also {
            // The dialog is tagged with its class name so that updateRowDialog and
            // dismissRowDialog can find it later.
            it.show(supportFragmentManager, it.javaClass.name)
        }
    }

    /**
     * Updates the open dialog's row in place. It does nothing when the dialog is closed or not yet
     * added.
     */
    override fun updateRowDialog(rowModel: UserRowModel, position: Int) {
        (supportFragmentManager
            .findFragmentByTag(RowActionDialogFragment::class.java.name) as RowActionDialogFragment?)?.also {
            if (it.isAdded) {
                it.updateRow(rowModel, position)
            }
        }
    }

    override fun showUserStatusDialog(rowItem: UserRowModel, position: Int) {
        ChangeUserAccessTypeDialog.createForUserRow(rowItem, position).also {
            it.show(supportFragmentManager, ChangeUserAccessTypeDialog::class.java.name)
        }
    }

    override fun openFilters(model: UserFiltersModel) {
        FilterUsersActivity.start(this, model)
    }

    /**
     * Skipped while the fragment is detached, so results that arrive then do not reload anything.
     */
    override fun refreshList() {
        if (usersListFragment.isAdded) {
            usersListFragment.reloadUsers()
        }
    }

    override fun openProfileInfo(id: Int) {
        ProfileInfoAndDetailsActivity.start(this, id)
    }

    override fun openProfileServer(id: Int) {
        ProfileServerAndLocalDetailsActivity.start(this, id)
    }

    override fun openDeactivate(rowItem: UserRowModel) {
        DeactivateUserActivity.start(this, rowItem)
    }

    override fun openCreateUser() {
        CreateUserFormActivity.start(this)
    }

    override fun onRowClicked(rowItem: UserRowModel) {
        // Passes -1 as the position rather than a real list index.
        val fragment = supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name) as UsersListFragment?
        if (fragment?.isAdded == true) {
            fragment.onUserRowClicked(rowItem, -1)
        }
    }

    /**
     * Forwards the count unchanged to the fragment's resendActivationEmail, only when the fragment
     * is added.
     */
    override fun setUserCount(count: Int) {
        val fragment = supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name) as UsersListFragment?
        if (fragment?.isAdded == true) {
            fragment.resendActivationEmail(count)
        }
    }

    override fun showBadge(badgeValue: String) {
        // Posted to the UI thread so callers on other threads can use it. Before the menu exists,
        // badgeView is null and the call has no effect.
        runOnUiThread {
            badgeView?.apply {
                visibility = View.VISIBLE
                text = badgeValue
            }
        }
    }

    override fun hideBadge() {
        runOnUiThread {
            badgeView?.apply {
                // INVISIBLE keeps the badge's layout space, unlike the GONE set when the menu is
                // created.
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The intent is ignored. Every call returns a fresh, empty state.
     */
    override fun createModelState(intent: Intent): UsersModelState = UsersModelState()

    override fun hideLoading() {
        binding.progressOverlay.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results are handled by request code. For the other-actions code, a cancelled
        // result still refreshes the list.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Filter results
                10222 -> {
                    data?.let {
                        it.extras?.also { bundle ->
                            val resultsModel = ModelStateBundler.unwrap(
                                bundle.getParcelable("user_filters_extras")
                            ) as UserFiltersModel
                            applyFilters(resultsModel)
                        }
                    }
                }

                // User created
                13423 -> {
                    data?.let {
                        it.extras?.also { bundle ->
                            val createMessage = bundle.getString("message_extra", "")
                            // Compared against the localized "user added" string. For example,
                            // that text shows the message and reloads, "reactivate" starts
                            // reactivation, and any other text, including the empty default, is
                            // ignored.
                            when (createMessage) {
                                getString(R.string.create_user_added) -> {
                                    showCreatedMessage(createMessage)
                                    refreshList() // do a refresh
                                }

                                "reactivate" -> {
                                    // getInt returns 0 when the id extra is absent.
                                    val id = bundle.getInt("user_id_extra")
                                    val userFullName = bundle.getString("user_full_name_extra", "")
                                    reactivateUser(id, userFullName)
                                }
                            }
                        }
                    }
                }

                // User deactivated
                12322 -> {
                    data?.let {
                        it.extras?.also { bundle ->
                            val user = ModelStateBundler.unwrap(
                                bundle.getParcelable("user_model_extras")
                            ) as UserRowModel

                            // First dismiss the dialog.
                            dismissRowDialog()

                            // The fragment's snackbar gets the user's id, full name and type
                            // string along with the "deactivate" action.
                            notifyUserAction("deactivate", user)
                        }
                    }
                }

                // Other user actions
                12333 -> {
                    data?.also { d ->
                        d.extras?.also {
                            val userAction = it.getString("user_action_extra")
                            // A null action does nothing. Any non-null action refreshes the list,
                            // but only "reactivate" also sends a request.
                            userAction?.also { action ->
                                when (action) {
                                    "reactivate" -> {
                                        val id = it.getInt("user_id_extra")
                                        val userFullName = it.getString("user_full_name_extra", "")
                                        reactivateUser(id, userFullName)
                                    }
                                }
                                refreshList()
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 12333) {
            refreshList()
        }
    }

    /**
     * Builds a request carrying the id and the "reactivate" action, with an empty user type. It
     * then goes through performUserAction, so nothing is sent unless the list fragment is added.
     */
    private fun reactivateUser(id: Int, name: String) {
        val request = ActionRequest().apply {
            setId(id)
            setAction("reactivate")
        }
        performUserAction(request, name, "")
    }

    private fun showCreatedMessage(message: String) {
        val fragment = supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name) as UsersListFragment?
        if (fragment?.isAdded == true) {
            fragment.showMessage(message)
        }
    }

    private fun applyFilters(model: UserFiltersModel) {
        // Uses the same tag lookup and added check as the other forwarding methods, so filters
        // returned while the fragment is detached are dropped.
        val fragment = supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name) as UsersListFragment?
        if (fragment?.isAdded == true) {
            fragment.applyFilters(model)
        }
    }

    private fun notifyUserAction(action: String, model: UserRowModel) {
        // Reads the type through model.type.type and passes it as a plain value to the fragment.
        val fragment = supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name) as UsersListFragment?
        if (fragment?.isAdded == true) {
            fragment.showUserActionSnackbar(action, model.id, model.userFullName, model.type.type)
        }
    }

    override fun performUserAction(userAction: ActionRequest, userFullName: String, userType: String) {
        // Every user action in this screen ends here, and the fragment carries out the request.
        val fragment = supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name) as UsersListFragment?
        if (fragment?.isAdded == true) {
            fragment.performUserAction(userAction, userFullName, userType)
        }
    }

    override fun createViewModel(modelState: UsersModelState): UsersViewModel {
        // Also stores the instance in the field, so onCreate can bind it and the menu handlers can
        // use it.
        viewModel = UsersViewModel(this, modelState)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached to it on the next line.
        initBinding(savedInstanceState, R.layout.activity_users)
        binding.viewModel = viewModel
        initLayout()
        toolbarActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.users_title)

        showHelpTip()

        // Runs last, after the layout and toolbar are set up, so the fragment is shown inside the
        // prepared screen.
        initListFragment(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        menu.findItem(R.id.requests).apply {
            isVisible = true
            // The badge view comes from the requests item's action view and starts as GONE until a
            // count is shown.
            badgeView = actionView.findViewById(R.id.badge_text)
            badgeView?.visibility = View.GONE
        }
        // The menu's views are ready at this point, so the pending count can be pushed to the view
        // model.
        updateBadgeCount()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                viewModel.openSearch()
                true
            }

            R.id.requests -> {
                viewModel.openRequests()
                true
            }

            android.R.id.home -> {
                // The toolbar's up arrow closes the screen through close() instead of the default
                // navigation.
                close()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        // The fragment is saved only when added. Otherwise, on recreation the lookup returns null
        // and initListFragment falls back to a default fragment.
        if (usersListFragment.isAdded) {
            supportFragmentManager.putFragment(bundle, UsersListFragment::class.java.name, usersListFragment)
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UsersActivity::class.java))
            // Passing 0 for both animations starts the screen with no transition. With no extras,
            // initListFragment shows all users.
            activity.overridePendingTransition(0, 0)
        }
    }
}
