/*
 * Drives a notification badge view from stored preferences. init creates the preferences container
 * and the resource accessor that both refresh methods read, so it must run before either method.
 * refreshRequests hands the view the three pending-request counts and the permissions model, while
 * updateBadgeCount turns a count into badge text; both depend on some request access being
 * granted.
 */
package app.settings

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.notification.NotificationModelState
import app.preferences.AppPreferences as SharedPreferencesContainer
import resources.AppResourceAccessor
import resources.ResourceAccessor
import ui.presenter.ScreenPresenter

class NotificationBadgePresenter(
    screenView: NotificationBadgeView,
    modelState: NotificationModelState
): ScreenPresenter<NotificationBadgeView, NotificationModelState>(screenView, modelState) {

    protected lateinit var sharedPreferencesContainer: SharedPreferencesContainer
    protected lateinit var resources: ResourceAccessor

    /**
     * Both lateinit fields are set only here, so calling either refresh method first throws
     * UninitializedPropertyAccessException.
     */
    override fun init() {
        sharedPreferencesContainer = SharedPreferencesContainer()
        resources = AppResourceAccessor()
    }

    fun refreshRequests() {
        val accessPermissionsModel = sharedPreferencesContainer.accessPermissionsModelState
        // With no stored model or no granted request access, nothing reaches the view, which keeps
        // whatever it last showed.
        if ((accessPermissionsModel != null) && accessPermissionsModel.isAnyRequestsAccessGranted) {
            val pendingWebsiteRequestsMadeCount = sharedPreferencesContainer.pendingWebsiteRequestsCount
            val pendingMediaRequestsMadeCount = sharedPreferencesContainer.pendingMediaRequestsCount
            val pendingAppRequestsMadeCount = sharedPreferencesContainer.pendingAppRequestsCount
            view.showAccessPermissions(
                pendingWebsiteRequestsMadeCount,
                pendingMediaRequestsMadeCount,
                pendingAppRequestsMadeCount,
                accessPermissionsModel
            )
        }
    }

    fun updateBadgeCount(updatedRequestsMade: Int) {
        // Zero hides the badge without consulting permissions.
        if (updatedRequestsMade == 0) {
            view.hideBadge()
        }
        else {
            // Counts of 1000 or more show the resource limit string instead of the number, so 1500
            // shows that string while 999 shows "999".
            val updatedBadgeMadeStr = if (updatedRequestsMade >= 1000)
                resources.getString(R.string.pending_requests_popup_badge_limit)
            else
                updatedRequestsMade.toString()

            val accessPermissionsModel = sharedPreferencesContainer.accessPermissionsModelState
            if (accessPermissionsModel != null && accessPermissionsModel.isAnyRequestsAccessGranted) {
                view.showBadgeText(updatedBadgeMadeStr)
            } else {
                view.hideBadge()
            }
        }
    }

}
