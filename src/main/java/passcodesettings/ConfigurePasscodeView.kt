package passcodesettings

import dialogs.BaseView

/**
 * The passcode sign-in settings fragment, as BaseViewModel drives it.
 */
interface ConfigurePasscodeView : BaseView {
    fun setChangePasscodeEnabled(isEnabled: Boolean)
    fun updateText()
    fun showSnackbar(message: String)
    fun navigateToPasscodeChange()
}
