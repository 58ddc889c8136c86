package app.linkaccount

import dialogs.Dismissable

/**
 * A dismissable navigator that can also go back and clear shown errors.
 */
interface LinkNewAccountNavigator : Dismissable {
	fun navigateBack()

	fun clearErrors()
}
