package fingerprint

import dialogs.BaseView

/**
 * The biometric sign-in settings fragment, as ConfigureFingerprintViewModel drives it.
 */
interface ConfigureFingerprintView : BaseView {
    fun showSnackbar(message: String)
}
