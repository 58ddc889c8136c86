package app.utils

import android.content.Context
import androidx.biometric.BiometricManager

/** True when the device has biometric hardware with an enrolled fingerprint the app may use. */
fun isFingerprintAvailable(context: Context): Boolean =
    BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
        BiometricManager.BIOMETRIC_SUCCESS
