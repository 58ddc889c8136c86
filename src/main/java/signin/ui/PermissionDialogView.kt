/*
 * Callbacks a permission dialog's host screen supplies besides dismissal.
 */
package signin.ui

import dialogs.Dismissable

interface PermissionDialogView : Dismissable {
    fun finishActivity()
    fun hideLoading()
    fun navigateToHome()
    fun navigateToAgreement()
}
