package app.users.list

import androidx.annotation.StringRes
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import dialogs.BaseView

/**
 * The users list screen (UsersListFragment) as its presenter sees it.
 */
interface UsersListView : BaseView {
    fun showUserActionDialog(model: UserRowModel?)

    fun refreshUsers()

    fun onUserChanged(position: Int)

    fun onUserRowClicked(rowItem: UserRowModel, position: Int)

    fun onUserStatusChanged(status: Int)

    fun showProgress()

    fun hideProgress()

    fun showUsers(users: List<UserRowModel>)

    fun updatePageInfo(pageInfo: PageInfo)

    fun hideKeyboard()

    fun onReloadRequested()

    fun showUserActionSnackbar(action: String, userId: Int, userFullName: String, userType: String)

    fun onFiltersChanged(filters: UserFiltersModel?)

    fun onPageSelected(page: Int)

    fun showFilteredEmptyState(@StringRes messageRes: Int)

    fun showDefaultEmptyState()

    /**
     * A reactivation the server wants confirmed: the user's row is offered again.
     */
    fun addUserRow(row: UserRowModel)

    fun openUserProfile(userId: Int)

    fun openConsoleUser(userId: Int)
}
