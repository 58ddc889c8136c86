/*
 * Declares the calls the badge presenter makes: one passing three pending-request counts with the
 * permissions model, one hiding the badge, one setting its text.
 */
package app.settings

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import dialogs.ScreenView

interface NotificationBadgeView: ScreenView {

    fun showAccessPermissions(pendingWebsiteRequestsMadeCount: Int,
                              pendingMediaRequestsMadeCount: Int,
                              pendingAppRequestsMadeCount: Int,
                              accessPermissionsModel: AccessPermissionsModelState)
    fun hideBadge()
    fun showBadgeText(updatedBadgeMadeStr: String)

}
