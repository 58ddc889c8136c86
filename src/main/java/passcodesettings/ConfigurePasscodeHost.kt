package passcodesettings

import dialogs.ScreenView

/**
 * The passcode sign-in settings activity, as its toolbar view model and its fragment see it.
 */
interface ConfigurePasscodeHost : ScreenView {
    fun showBadge(badgeValue: String)
    fun hideBadge()
    fun openPasscodeChange()
}
