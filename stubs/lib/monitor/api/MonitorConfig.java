// Stand-in for the performance-monitor SDK's configuration (lib.monitor.api; no registry serves it): the app's
// subclass overrides what it knows; the defaults are empty.
package lib.monitor.api;

public class MonitorConfig {
    public String getKey() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public String getUserId() {
        return "";
    }

    public String getUserName() {
        return "";
    }
}
