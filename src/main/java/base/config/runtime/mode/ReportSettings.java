package base.config.runtime.mode;

// Which events the stats SDK lets through (stat.check.EventChecker.isEventAllowed): 0 all, 1 only the listed ones,
// 2 none. The app runs with all.
public final class ReportSettings {
    public static volatile int eventMode = 0;

    public static int getEventMode() {
        return eventMode;
    }
}
