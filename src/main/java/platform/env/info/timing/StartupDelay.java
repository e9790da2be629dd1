package platform.env.info.timing;

import app.common.util.AppState;

// How long the app's start-up still lasts: the scheduler (scheduler.TaskHandler) treats the first 15 seconds after
// the process started as start-up, and a delayed run of tasks waits this long more.
public final class StartupDelay {
    public static final int STARTUP_MILLIS = 15000;

    public static int millis() {
        long elapsed = System.currentTimeMillis() - AppState.getProcessStartTime();
        if (elapsed < 0 || elapsed >= STARTUP_MILLIS) {
            return 0;
        }
        return (int) (STARTUP_MILLIS - elapsed);
    }
}
