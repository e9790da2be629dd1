// Stand-in for the report SDK's entry class (lib.report.core; no registry serves it): keeps the configuration
// class it is given; nothing is reported or sent.
package lib.report.core;

import android.content.Context;

public final class Reporter {
    private static Class<? extends ReporterConfig> configClass;

    public static void init(Context context, Class<? extends ReporterConfig> reporterConfigClass) {
        configClass = reporterConfigClass;
    }
}
