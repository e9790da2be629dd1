package app.sdk.core.util;

import android.os.Build;

// Tells whether the app runs on an emulator image.
public final class EnvironmentChecks {
    private EnvironmentChecks() {
    }

    public static boolean isRunningOnEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
