package app.common.util;

import android.os.Process;
import android.os.SystemClock;

// When this run of the app began: the signed API client (turW.turW.ApiCall) leaves the network monitor and its DNS
// cache alone during the first seconds after it.
public final class AppState {

    // The wall-clock time at which this process started.
    public static long getProcessStartTime() {
        return System.currentTimeMillis() - (SystemClock.uptimeMillis() - Process.getStartUptimeMillis());
    }
}
