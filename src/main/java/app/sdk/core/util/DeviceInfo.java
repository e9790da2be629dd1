package app.sdk.core.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

// The device line of a crash report (sdk.crash.core.collectors.CrashReportWriter): maker, model, screen and locale.
public final class DeviceInfo {
    public static String collect(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + " " + Build.MODEL + " " + metrics.widthPixels + "x" + metrics.heightPixels + " "
                + metrics.densityDpi + " " + context.getResources().getConfiguration().locale;
    }
}
