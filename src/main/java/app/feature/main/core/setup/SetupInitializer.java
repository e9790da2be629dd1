package app.feature.main.core.setup;

import app.core.startup.sdk.profile.ProfileInitializer;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// On create: sets up the profiling SDK with its config and collectors (it is started later, with the ad SDK).
public final class SetupInitializer extends AppInitializer {

    public static final SetupInitializer INSTANCE = new SetupInitializer();

    @Override
    public void onInit(Application application) {
        ProfileInitializer.INSTANCE.init(application);
    }
}
