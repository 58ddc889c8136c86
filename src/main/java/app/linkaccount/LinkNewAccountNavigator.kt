package app.linkaccount

import dialogs.Dismissable

/**
 * A dismissable navigator that can also go back, clear shown errors, and leave once an account is
 * linked or a password reset is asked for.
 */
interface LinkNewAccountNavigator : Dismissable {
	fun navigateBack()

	fun clearErrors()

	fun onAccountLinked()

	fun onResetPasswordRequested()
}
