package app.providers

import android.os.Build
import android.provider.Settings

import app.preferences.AppPreferences

import com.drararo.streamline3admin.Streamline3AdminApplication
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Facts about this device and this install, as sent with sign-in and registration requests.
 */
class DeviceInfoProvider {
    private val context get() = Streamline3AdminApplication.getInstance().applicationContext

    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    fun getAndroidId(): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    fun getAppVersion(): String? = packageInfo.versionName

    fun getAppVersionCode(): Int = packageInfo.versionCode

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun getDeviceModel(): String = Build.MODEL

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * The push token, or an empty string while Firebase has not fetched it yet.
     */
    fun getGcmToken(): String {
        // Without a Firebase configuration (a host with no Google services) there is no token yet.
        if (com.google.firebase.FirebaseApp.getApps(context).isEmpty()) return ""
        val task = FirebaseMessaging.getInstance().token
        return if (task.isSuccessful) task.result else ""
    }

    /**
     * The signed-in user's id, as the preferences keep it.
     */
    fun getUserId(): String? = AppPreferences().getCurrentUserKey()
}
