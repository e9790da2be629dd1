package app.feature.main.core.attribution;

import app.core.startup.sdk.ads.AdsInitializer;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// Once the install is attributed (alternate): the ad SDK, which also starts the profiler.
public final class AttributionInitializer extends AppInitializer {

    public static final AttributionInitializer INSTANCE = new AttributionInitializer();

    @Override
    public void onInit(Application application) {
        AdsInitializer.INSTANCE.init(application);
    }
}
