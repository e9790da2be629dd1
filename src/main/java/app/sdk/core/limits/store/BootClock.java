package app.sdk.core.limits.store;

import android.os.SystemClock;

// When the device last booted (wall-clock seconds): a changed value means a reboot since the last read.
public final class BootClock {
    public static long bootTime() {
        return (System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000L;
    }
}
