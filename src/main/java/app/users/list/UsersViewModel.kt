package app.users.list

import androidx.annotation.UiThread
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

    // The pending-requests popup belongs to the toolbar base activity; nothing opens from here yet.
    @UiThread
    fun openRequests() {
    }
}
