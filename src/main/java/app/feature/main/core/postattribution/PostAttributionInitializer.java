package app.feature.main.core.postattribution;

import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// After the attributed install's SDKs are up: starts the profiler that SetupInitializer set up (the ad SDK's
// initializer starts it too when the ad SDK is on; a second start changes nothing).
public final class PostAttributionInitializer extends AppInitializer {

    public static final PostAttributionInitializer INSTANCE = new PostAttributionInitializer();

    @Override
    public void onInit(Application application) {
        lib.profile.core.Profiler.start();
    }
}
