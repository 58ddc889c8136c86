package utils

import android.os.Build

/**
 * Facts about the environment the app runs in.
 */
object EnvironmentInfo {

    /**
     * True on an emulator or a simulated device (Robolectric), where crash reports are not
     * collected.
     */
    fun isEmulationMode(): Boolean {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE == "goldfish"
                || Build.HARDWARE == "ranchu"
                || Build.PRODUCT.contains("sdk")
    }
}
