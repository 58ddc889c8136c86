package passcodesettings

import android.view.View
import androidx.annotation.UiThread
import app.preferences.AppPreferences
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.passcode.ConfigurePasscodeSignInModelState
import resources.AppResourceAccessor
import resources.ResourceAccessor
import ui.presenter.BaseViewPresenter

/**
 * Passcode sign-in settings: the status text and the change-passcode row, both read from the
 * stored preferences each time the screen shows.
 */
open class BaseViewModel(
    boundView: ConfigurePasscodeView,
    modelState: ConfigurePasscodeSignInModelState?
) : BaseViewPresenter<ConfigurePasscodeView, ConfigurePasscodeSignInModelState>(boundView, modelState) {

    protected lateinit var preferences: AppPreferences

    protected lateinit var resources: ResourceAccessor

    override fun init() {
        this.preferences = AppPreferences()
        this.resources = AppResourceAccessor()
    }

    /**
     * On while a passcode is set and passcode sign-in is in use.
     */
    fun getStatusText(): String {
        return if (preferences.canUsePasscodeLogin()) {
            resources.getString(R.string.settings_passcode_status_on)
        } else {
            resources.getString(R.string.settings_passcode_status_off)
        }
    }

    /**
     * Shows the stored state: the status text, and the change row enabled only while passcode
     * sign-in is on.
     */
    fun loadState() {
        view.updateText()
        view.setChangePasscodeEnabled(preferences.canUsePasscodeLogin())
    }

    /**
     * Called on each return to the screen, e.g. after a passcode change.
     */
    fun refreshState() {
        loadState()
    }

    @UiThread
    fun onChangePasscodeClicked(view: View?) {
        if (preferences.canUsePasscodeLogin()) {
            this.view.navigateToPasscodeChange()
        }
    }
}
