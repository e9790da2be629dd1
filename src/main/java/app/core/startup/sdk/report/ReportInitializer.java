/*
 * Startup step that initialises the reporter, passing the AppReporterConfig class rather than an
 * instance.
 */
package app.core.startup.sdk.report;

import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

public final class ReportInitializer extends AppInitializer {
    
    public static final ReportInitializer INSTANCE = new ReportInitializer();
    
    @Override
    public void onInit(Application app) {
        lib.report.core.Reporter.init(app, AppReporterConfig.class);
    }
}
