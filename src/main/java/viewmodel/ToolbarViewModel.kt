package viewmodel

import app.passcode.AccessPendingCounter
import app.preferences.AppPreferences
import com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeModelState
import passcodesettings.ConfigurePasscodeHost
import ui.presenter.ScreenPresenter

/**
 * The passcode settings toolbar: keeps the pending-requests badge in step with the stored counts.
 */
open class ToolbarViewModel(
    host: ConfigurePasscodeHost,
    modelState: ConfigurePasscodeModelState
) : ScreenPresenter<ConfigurePasscodeHost, ConfigurePasscodeModelState>(host, modelState) {

    protected lateinit var preferences: AppPreferences

    override fun init() {
        this.preferences = AppPreferences()
    }

    /**
     * The requests icon re-reads the pending count and shows it on the badge.
     */
    fun onRequestsClicked() {
        updatePendingRequests(AccessPendingCounter.getPendingRequestCount(preferences))
    }

    /**
     * A count of zero hides the badge.
     */
    fun updatePendingRequests(count: Int) {
        if (count > 0) {
            view.showBadge(count.toString())
        } else {
            view.hideBadge()
        }
    }
}
