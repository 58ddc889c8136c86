package fingerprint

import dialogs.Dismissable

/**
 * The biometric sign-in settings activity, as its fragment sees it: it can only be closed.
 */
interface ConfigureFingerprintHost : Dismissable
