package app.bootstrap.loader;

import android.os.SystemClock;

// The clocks a time point is read from (TimeUtil reads one by its ordinal): time since boot, time since boot without
// deep sleep, and wall-clock time, each in milliseconds.
public enum TimePoint {
    ELAPSED_REALTIME,
    UPTIME,
    WALL_CLOCK;

    public long getTime() {
        switch (this) {
            case ELAPSED_REALTIME:
                return SystemClock.elapsedRealtime();
            case UPTIME:
                return SystemClock.uptimeMillis();
            default:
                return System.currentTimeMillis();
        }
    }

    public static long getTimeAt(int index) {
        return values()[index].getTime();
    }
}
