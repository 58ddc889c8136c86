package app.common;

import com.drararo.streamline3admin.edu.BuildConfig;

/**
 * The app facts the feedback report carries: its version name, and the memory its process can
 * still take, in megabytes.
 */
public class AppInfo {
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public String getAvailableRam() {
        Runtime runtime = Runtime.getRuntime();
        long available = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
        return (available / (1024 * 1024)) + " MB";
    }
}
