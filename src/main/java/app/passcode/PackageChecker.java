package app.passcode;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app is installed on this device, by its package name.
 */
public final class PackageChecker {

    private PackageChecker() { }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
