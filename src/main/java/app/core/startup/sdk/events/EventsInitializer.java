/*
 * Startup step that hands the application to the event collector and reads no configuration.
 */
package app.core.startup.sdk.events;

import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

import vendor.events.core.api.EventCollector;

public final class EventsInitializer extends AppInitializer {

    public static final EventsInitializer INSTANCE = new EventsInitializer();

    @Override
    public void onInit(Application app) {
        EventCollector.init(app);
    }
}
