package app.feature.main.core.early;

import app.core.startup.sdk.report.ReportInitializer;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// First step as the base context is attached: the report SDK, so that it covers the rest of the start
// (its ids are read later, through AppReporterConfig).
public final class EarlyInitializer extends AppInitializer {

    public static final EarlyInitializer INSTANCE = new EarlyInitializer();

    @Override
    public void onInit(Application application) {
        ReportInitializer.INSTANCE.init(application);
    }
}
