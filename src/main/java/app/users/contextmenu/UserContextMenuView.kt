/*
 * Declares what UserContextMenuPresenter calls on the action sheet: open a row's details or
 * confirm its type change, resend activation or e-mail by user id, reactivate through a request,
 * show loading or messages, and dismiss.
 */
package app.users.contextmenu

import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.features.users.common.UserRowModel

/**
 * A user's action sheet (RowActionDialogFragment) as UserContextMenuPresenter sees it.
 */
interface UserContextMenuView {
    fun openUserDetails(rowItem: UserRowModel)

    fun confirmUserTypeChange(rowItem: UserRowModel, position: Int)

    fun resendActivation(userId: Int)

    fun activateOrDeactivate(rowItem: UserRowModel)

    fun resendEmail(userId: Int)

    fun reactivateUser(request: ActionRequest, userFullName: String, userType: String)

    fun dismiss()

    fun showLoading()

    fun hideLoading()

    fun showMessage(message: String)
}
