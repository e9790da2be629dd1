/*
 * Startup step that turns logging off and then initialises the monitor with settings from
 * MonitorInitializer$Config. Those settings are computed when the SDK reads them. Starting the
 * monitor is a separate call.
 */
package app.core.startup.sdk.monitor;

import app.startup.modules.base.init.AppInitializer;
import app.module.core.support.StringDecoder;

import android.app.Application;

import lib.monitor.api.Monitor;

public final class MonitorInitializer extends AppInitializer {
    
    public static final MonitorInitializer INSTANCE;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new MonitorInitializer();
    }

    @Override
    public void onInit(Application app) {
        // Logging is switched off before Monitor.init, so it is already off while the monitor
        // initialises.
        lib.log.core.Logger.setEnabled(false);
        Monitor.init(new MonitorInitializer$Config(app));
    }

    public final void startIfEnabled(Application application, boolean enabled) {
        if (enabled) Monitor.start();
    }
}
