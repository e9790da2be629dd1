package sdk.stats.core;

// What the stats SDK's config resolver (sdk.analytics.core.tracking.ConfigResolver) asks the app: which set of the
// bundled config to use and the app's own device id, app key and source when the bundle has none.
public interface AppInfo {
    boolean usePrimaryConfig();

    String getDeviceId();

    String getAppKey();

    String getSource();
}
