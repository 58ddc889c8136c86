package fingerprint

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Whether this device can sign in with biometrics: hardware present and at least one biometric
 * enrolled.
 */
object FingerprintSupport {

    @JvmStatic
    fun create(context: Context): Boolean {
        return BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
