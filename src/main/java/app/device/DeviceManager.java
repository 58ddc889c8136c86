package app.device;

import android.os.Build;

/**
 * The device facts a feedback report carries, and the device's session, which leaving the
 * feedback screen clears.
 */
public class DeviceManager {

    private static Object session;

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public String getOsName() {
        return "Android";
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public void setSession(Object session) {
        DeviceManager.session = session;
    }
}
