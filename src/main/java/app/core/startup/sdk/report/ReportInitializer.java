package app.core.startup.sdk.report;

import app.core.startup.base.init.SdkInitializer;

import android.app.Application;

public final class ReportInitializer extends SdkInitializer {
    
    public static final ReportInitializer INSTANCE = new ReportInitializer();
    
    @Override
    public void onInit(Application app) {
        lib.report.core.Reporter.init(app, AppReporterConfig.class);
    }
}
