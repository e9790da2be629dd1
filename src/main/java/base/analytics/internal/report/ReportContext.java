package base.analytics.internal.report;

// Where the stats SDK reports to, as the event checks (stat.check.EventChecker.checkUrls) see it: the device id and
// the app key it reports under.
public interface ReportContext {
    String getDeviceId();

    String getAppKey();
}
