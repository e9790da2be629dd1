package app.sdk.core.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import runtime.app.context.AppContext;

// The device line of a crash report (sdk.crash.core.collectors.CrashReportWriter): maker, model, screen and locale.
// The SDK keeps it too: collected once an application context is there and again after an app upgrade
// (app.core.sdk.prefs.PrefsMigrator); the remote config runs only where it could be collected.
public final class DeviceInfo {
    private static volatile String deviceLine;

    public static void refresh(Context context) {
        deviceLine = context == null ? null : collect(context);
    }

    public static boolean isAvailable() {
        if (deviceLine == null) {
            refresh(AppContext.getContext2());
        }
        return deviceLine != null;
    }

    public static String collect(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + " " + metrics.widthPixels + "x" + metrics.heightPixels + " "
                + metrics.densityDpi + " " + context.getResources().getConfiguration().locale;
    }
}
