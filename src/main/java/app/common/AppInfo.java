package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.drararo.streamline3admin.Streamline3AdminApplication;

/**
 * The app's version and the device's free memory, for feedback reports.
 */
public class AppInfo {

    public String getVersionName() {
        Context context = Streamline3AdminApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Free memory in whole megabytes, e.g. "512 MB". */
    public String getAvailableRam() {
        ActivityManager manager = (ActivityManager) Streamline3AdminApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        return (memoryInfo.availMem / 1024L / 1024L) + " MB";
    }
}
