package ui.createuser

import android.os.Bundle
import dialogs.Dismissable

/**
 * The activity holding the create-user form: it opens the country-code and time-zone pickers,
 * hands their results back to the form, and passes on the form's result.
 */
interface CreateUserFormHost : Dismissable {
    fun reactivateUser(userId: Int)

    fun showPickerDialog(pickerId: Int, selectedCode: Int)

    fun showNameDialog(name: String)

    fun deliverIntResult(pickerId: Int, id: Int)

    fun deliverNameResult(name: String)

    fun restoreState(bundle: Bundle)
}
