package sdk.crash.core;

import android.app.Application;
import android.os.Build;

import almebex.config.AppConfig;
import engine.CrashEngine;
import org.hera.crash.ndk.ANRCapture;

public final class CrashManager {
    public static void reportThrowable(Throwable throwable) {
        CrashEngine.INSTANCE.report(throwable);
    }

    public static void flush() {
        CrashEngine.INSTANCE.flush();
    }

    public static void init(Application context, AppConfig config) {
        CrashEngine.INSTANCE.init(config);
        if (Build.VERSION.SDK_INT <= 23) {
            ANRCapture.nativeInit();
        }
    }
}
