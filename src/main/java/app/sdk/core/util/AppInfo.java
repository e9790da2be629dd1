package app.sdk.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

// Facts about other apps on the device: whether a package is installed.
public final class AppInfo {
    private AppInfo() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
