package app.feature.main.core.environment;

import app.sdk.core.util.EnvironmentChecks;

import android.app.Application;
import android.util.Log;

// On create, before the SDKs: checks what the app runs on and notes an emulator image in the log.
public final class EnvironmentCheck {

    public static final EnvironmentCheck INSTANCE = new EnvironmentCheck();

    private EnvironmentCheck() {
    }

    public final boolean check(Application application) {
        boolean emulator = EnvironmentChecks.isRunningOnEmulator();
        if (emulator) {
            Log.w("EnvironmentCheck", application.getPackageName() + " runs on an emulator");
        }
        return !emulator;
    }
}
