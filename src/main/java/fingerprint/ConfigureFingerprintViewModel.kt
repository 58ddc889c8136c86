/*
 * Drives the biometric sign-in settings fragment from stored preferences. init creates the
 * preferences and resource accessors that the bindable getters and activate use. The switch state
 * is read from preferences on every binding pass, so after activate saves the flipped value,
 * notifyChange makes the binding read it again.
 */
package fingerprint

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import app.preferences.AppPreferences
import com.drararo.streamline3admin.edu.R
import com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintModelState
import resources.AppResourceAccessor
import resources.ResourceAccessor
import ui.presenter.BaseViewPresenter

/**
 * Biometric sign-in settings: the switch shows and flips the stored biometric preference.
 */
open class ConfigureFingerprintViewModel(
    boundView: ConfigureFingerprintView,
    modelState: ConfigureFingerprintModelState
) : BaseViewPresenter<ConfigureFingerprintView, ConfigureFingerprintModelState>(boundView, modelState) {

    /**
     * Created in init. Reading it before init runs throws, as it does for resources.
     */
    protected lateinit var preferences: AppPreferences

    protected lateinit var resources: ResourceAccessor

    /**
     * Must run before any getter or activate is used, because both lateinit fields are unset until
     * then.
     */
    override fun init() {
        this.preferences = AppPreferences()
        this.resources = AppResourceAccessor()
    }

    @Bindable
    fun getPageTitle(): String {
        return resources.getString(R.string.configure_biometrics_title)
    }

    @Bindable
    fun getImportanceLabel(): String {
        return resources.getString(R.string.configure_biometrics_important)
    }

    @Bindable
    fun getActivateFingerprintSwitchChecked(): Boolean {
        // Read from storage on each call rather than cached, so it always reflects the last value
        // activate saved.
        return preferences.isFingerprintEnabled
    }

    /**
     * The switch was tapped: the stored preference flips, the switch is rebound to it and a
     * snackbar reports the new state.
     */
    @UiThread
    fun activate(view: View?) {
        // The new value is flipped from the stored value, not from the switch widget. For example,
        // stored false gives true, which is saved and then reported as activated.
        val enabled = !preferences.isFingerprintEnabled
        preferences.setUseFingerprint(enabled)
        // Makes the binding re-read every bindable getter, so the switch shows the value just
        // saved.
        notifyChange()
        if (enabled) {
            this.view.showSnackbar(resources.getString(R.string.passcode_biometrics_authentication_activated))
        } else {
            this.view.showSnackbar(resources.getString(R.string.passcode_biometrics_authentication_deactivated))
        }
    }
}
