// Stand-in for the vendor utility library's AppInfo (no registry serves it): the running Application and an install id.
package vendor.common.util;

import android.app.ActivityThread;
import android.content.Context;

import java.util.UUID;

public class AppInfo {
    private static String uuid;

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static synchronized String getUuid() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }
}
