package host.base.env;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import runtime.app.context.AppContext;
import vendor.common.util.AppInfo;

// What the app tells servers about itself: the application context, its name, version, channel and install id
public final class AppEnv {
    private AppEnv() {
    }

    public static Context getContext2() {
        return AppContext.getContext2();
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static boolean isReady() {
        return getContext() != null;
    }

    // Runs the callback on the main thread when this process's name ends with the given suffix.
    public static void registerCallback(Runnable callback, String processSuffix) {
        String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : getContext().getPackageName();
        if (process != null && process.endsWith(processSuffix)) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }

    public static String getAppName() {
        Context context = getContext2();
        if (context == null) return "";
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info == null ? null : context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    // The install id this device is known by.
    public static String getDeviceToken() {
        return AppInfo.getUuid();
    }

    public static String getClientInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static int getVersionCode() {
        try {
            Context context = getContext2();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    // The store channel the build was made for, from the manifest's meta-data "channel" when it has one.
    public static String getChannelId() {
        try {
            Context context = getContext2();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Object channel = info.metaData == null ? null : info.metaData.get("channel");
            return channel == null ? "" : String.valueOf(channel);
        } catch (Exception e) {
            return "";
        }
    }
}
