package app.core.startup.sdk.events;

import app.core.startup.base.init.SdkInitializer;

import android.app.Application;

import vendor.events.core.api.EventCollector;

public final class EventsInitializer extends SdkInitializer {

    public static final EventsInitializer INSTANCE = new EventsInitializer();

    @Override
    public void onInit(Application app) {
        EventCollector.init(app);
    }
}
