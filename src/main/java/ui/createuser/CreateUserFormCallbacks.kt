package ui.createuser

import android.os.Bundle
import dialogs.BaseView

/**
 * The create-user form (CreateUserFormFragment) as CreateUserViewModel sees it.
 */
interface CreateUserFormCallbacks : BaseView {
    /**
     * The username belongs to a deactivated user, who can be reactivated instead.
     */
    fun reactivateUser(userId: Int)

    /**
     * The user was created; the bundle is the screen's result.
     */
    fun restoreState(bundle: Bundle)

    fun dismissKeyboard()

    fun showPickerDialog(pickerId: Int, selectedCode: Int)

    fun showNameDialog(name: String)


}
