// Stand-in for the report SDK's configuration (lib.report.core; no registry serves it): the app's subclass supplies
// the ids.
package lib.report.core;

public abstract class ReporterConfig {
    public abstract String getDeviceId();

    public abstract String getUserId();

    public abstract String getAppKey();
}
