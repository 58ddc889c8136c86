package app.device;

import android.os.Build;

/**
 * The device facts the feedback report carries (model, API level, OS name and version), and the
 * feedback session the exit dialog clears.
 */
public class DeviceManager {
    private Object session;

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
        this.session = session;
    }
}
