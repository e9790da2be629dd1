package app.sdk.core.util;

import android.content.Context;

import runtime.app.context.AppContext;

// The device line (DeviceInfo.collect) the SDK keeps: collected once an application context is there, collected again
// after an app upgrade (app.core.sdk.prefs.PrefsMigrator); the remote config runs only where it could be collected.
public final class DeviceInfoCache {
    private static volatile String deviceLine;

    public static void refresh(Context context) {
        deviceLine = context == null ? null : DeviceInfo.collect(context);
    }

    public static boolean isAvailable() {
        if (deviceLine == null) {
            refresh(AppContext.getContext2());
        }
        return deviceLine != null;
    }
}
