/*
 * Holds the email address typed into the send-email dialog and derives its validation error for
 * data binding. onTextChanged, called from the layout, stores each change, marks the field edited
 * and asks the binding to re-read the error. emailError stays empty until the field has been
 * edited and stays empty while the address is valid. initialize must run before emailError is
 * read, because resourceProvider is lateinit.
 */
package app.sendemail

import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StateViewModel
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.students.screen.capture.send.email.ScreenCaptureSendEmailDialogModelState
import resources.AppResourceAccessor
import resources.ResourceAccessor
import app.passcode.RegexUtils

class SendEmailViewModel(state: SavedStateHandle) : StateViewModel<ScreenCaptureSendEmailDialogModelState>(state) {

    lateinit var resourceProvider: ResourceAccessor
    override fun initialize() {
        resourceProvider = AppResourceAccessor();
    }

    fun notifyValidationChanged() {
        // data binding field id
        notifyPropertyChanged(79);
    }

    fun isValidEmail(input: String): Boolean {
        // Trims the input before matching; the group list passed in is created here and discarded.
        return RegexUtils.matchWithGroups("/^[A-Z0-9._%+-]*@[A-Z0-9.-]*\\.[A-Z]{2,}\$/i", input.trim()
            , java.util.ArrayList<String>())
    }

    /**
     * A bindable alias for modelState.emailAddress, so reads and writes go straight to the model
     * state.
     */
    var emailAddress2: String
    @Bindable
    get() {
        return modelState.emailAddress
    }
    set(value: String) {
        modelState.emailAddress = value
    }

    @UiThread
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        modelState.emailAddress = s.toString()
        modelState.edited = true
        notifyValidationChanged();
    }

    val emailError: String
    /**
     * E.g. before any edit, an empty address gives ""; after typing "abc", edited is true and the
     * address fails the check, so the error string is returned.
     */
    @Bindable
    get() = if (!isValidEmail(modelState.emailAddress) && modelState.edited
    ) resourceProvider.getString2(R.string.profile_details_edit_email_error_message) else ""
}
