package app.feature.main.core.attach;

import app.core.startup.sdk.events.EventsInitializer;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// Second step as the base context is attached: binds the event collector to the application.
public final class AttachInitializer extends AppInitializer {

    public static final AttachInitializer INSTANCE = new AttachInitializer();

    @Override
    public void onInit(Application application) {
        EventsInitializer.INSTANCE.init(application);
    }
}
