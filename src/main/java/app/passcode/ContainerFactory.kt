package app.passcode

import android.content.Context
import fingerprint.FingerprintSupport

/**
 * Device feature checks the passcode and settings screens branch on.
 */
object ContainerFactory {

    /**
     * True when the device can sign in with biometrics (see FingerprintSupport).
     */
    @JvmStatic
    fun isBiometricAvailable(context: Context): Boolean {
        return FingerprintSupport.create(context)
    }

    /**
     * The switch for the biometric sign-in feature: on where the device supports it, so the
     * settings entry for it shows only there.
     */
    @JvmStatic
    fun isEnabled(context: Context): Boolean {
        return isBiometricAvailable(context)
    }
}
