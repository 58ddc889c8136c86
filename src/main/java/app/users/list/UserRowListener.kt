package app.users.list

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import dialogs.ScreenView

/**
 * The users screen's host (UsersActivity), told by the list, the action sheet and the access-type
 * dialog what to open next.
 */
interface UserRowListener : ScreenView {
    fun showRowDialog(rowItem: UserRowModel, position: Int)

    fun updateRowDialog(rowModel: UserRowModel, position: Int)

    fun showUserStatusDialog(rowItem: UserRowModel, position: Int)

    fun openFilters(model: UserFiltersModel)

    fun refreshList()

    fun openProfileInfo(id: Int)

    fun openProfileServer(id: Int)

    fun openDeactivate(rowItem: UserRowModel)

    fun openCreateUser()

    fun onRowClicked(rowItem: UserRowModel)

    /**
     * Asks the list to resend the activation e-mail of the user with this id.
     */
    fun setUserCount(count: Int)

    fun showBadge(badgeValue: String)

    fun hideBadge()

    fun showPendingRequestsPopup(websiteCount: Int, mediaCount: Int, appCount: Int, accessPermissionsModelState: AccessPermissionsModelState)

    fun performUserAction(userAction: ActionRequest, userFullName: String, userType: String)
}
