package utils

import android.app.KeyguardManager
import android.content.Context

object SecurityUtils {
    /** True when the device has a secure lock screen (PIN, pattern or password). */
    @JvmStatic
    fun isDeviceSecure(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguardManager?.isDeviceSecure == true
    }
}
