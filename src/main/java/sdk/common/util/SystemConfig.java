package sdk.common.util;

import android.content.Context;

import java.lang.reflect.Method;

import runtime.app.context.AppContext;

// The SDK's reads of the host: a system property (key, default; through android.os.SystemProperties) and the
// application context.
public final class SystemConfig {
    private SystemConfig() {
    }

    public static String get(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Throwable th) {
            return def;
        }
    }

    public static Context getAppContext() {
        return AppContext.getContext2();
    }
}
