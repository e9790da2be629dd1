// Stand-in for the performance-monitor SDK's entry class (lib.monitor.api; no registry serves it): keeps its
// configuration and whether it was started; nothing is measured or sent.
package lib.monitor.api;

public final class Monitor {
    private static MonitorConfig config;
    private static boolean started;

    public static void init(MonitorConfig monitorConfig) {
        config = monitorConfig;
    }

    public static void start() {
        started = config != null;
    }
}
