package app.users.list

import androidx.annotation.UiThread
import app.preferences.AppPreferences
import com.drararo.streamline3admin.features.users.UsersModelState
import ui.presenter.ScreenPresenter

/**
 * The users screen's toolbar: the pending-requests badge, search and requests buttons.
 */
class UsersViewModel(displayView: UserRowListener, modelState: UsersModelState) :
    ScreenPresenter<UserRowListener, UsersModelState>(displayView, modelState) {

    override fun init() {
    }

    /**
     * A count above 0 shows the badge with the number; 0 hides it.
     */
    fun setRequestsCount(count: Int) {
        if (count > 0) view.showBadge(count.toString()) else view.hideBadge()
    }

    // Search lives in the list's own search box, as on the profile screens.
    @UiThread
    fun openSearch() {
    }

    /**
     * Shows the pending-requests popup with the stored counts; nothing opens without requests access.
     */
    @UiThread
    fun openRequests() {
        val settings = AppPreferences()
        val access = settings.accessPermissionsModelState
        if (access != null && access.isAnyRequestsAccessGranted) {
            view.showPendingRequestsPopup(settings.pendingWebsiteRequestsCount, settings.pendingMediaRequestsCount,
                    settings.pendingAppRequestsCount, access)
        }
    }
}
