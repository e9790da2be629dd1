package app.feature.main.core.launch;

import StringDecoder.app.startup.sdk.registration.Registration;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// On create, after the setup: registers the app's settings with the settings SDK (in the background).
public final class LaunchInitializer extends AppInitializer {

    public static final LaunchInitializer INSTANCE = new LaunchInitializer();

    @Override
    public void onInit(Application application) {
        Registration.instance.init(application);
    }
}
