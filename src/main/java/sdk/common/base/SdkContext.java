package sdk.common.base;

import android.content.Context;

import app.sdk.core.Config;
import lib.common.runtime.AppRuntime;
import runtime.app.context.AppContext;

// What the stats SDK's helpers read of their host: the application context, a remote-config value (key, default)
// and whether the device has a network; each hands on to the app's own holder.
public final class SdkContext {
    private SdkContext() {
    }

    public static Context getContext2() {
        return AppContext.getContext2();
    }

    public static String getConfigValue(String key, String def) {
        return Config.getConfigValue(key, def);
    }

    public static boolean isNetworkAvailable() {
        return AppRuntime.isNetworkAvailable();
    }
}
