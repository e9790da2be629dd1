package sdk.crash.core;

import sdk.crash.core.collectors.CrashReportWriter;

// What the crash report records of the app's identity (sdk.crash.core.collectors.CrashReportWriter).
public final class ReportHelper {
    // The app id and the session key it runs under.
    public static String summarize(CrashReportWriter.InfoProvider info) {
        return info.getAppId() + "/" + info.getSessionKey();
    }

    // The session key, empty when the session has none.
    public static String extras(CrashReportWriter.InfoProvider info) {
        String key = info.getSessionKey();
        return key == null ? "" : key;
    }
}
