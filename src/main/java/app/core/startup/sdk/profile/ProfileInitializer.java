/*
 * Startup step that builds the profiler configuration, attaches every collector the SDK config
 * provider supplies, and then initialises the profiler with it.
 */
package app.core.startup.sdk.profile;

import app.startup.modules.base.init.AppInitializer;
import app.core.startup.sdk.SdkConfigProvider;
import app.module.core.support.StringDecoder;

import android.app.Application;

public final class ProfileInitializer extends AppInitializer {


    public static final ProfileInitializer INSTANCE;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new ProfileInitializer();
    }

    @Override
    public void onInit(Application app) {
        lib.profile.core.ProfileConfig collector = new ProfileInitializer$Config(app);
        SdkConfigProvider provider = SdkConfigProvider.Companion.getInstance();
        // With no provider, or a provider returning null, no extra collectors are added, and the
        // profiler still initialises.
        Iterable<lib.profile.core.ProfileCollector> collectors = provider == null ? null : provider.getProfileCollectors(app);

        if (collectors != null) {
            for (lib.profile.core.ProfileCollector item : collectors) {
                collector.addCollector(item);
            }
        }
        // Collectors are attached first, so they are already on the config when init receives it.
        lib.profile.core.Profiler.init(app, collector);
    }


}
