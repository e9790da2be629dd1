package app.core.startup.sdk;

import android.app.Application;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceRegistry;

// The app's settings for the outside SDKs the start initializers bring up (ad switch, monitor key and channel,
// profile config and collectors); a module registers it. With none registered the initializers use the SDK defaults.
public interface SdkConfigProvider {
    Companion COMPANION = Companion.INSTANCE;

    boolean isAdSdkEnabled();

    String getMonitorKey(Application application);

    String getMonitorChannel(Application application);

    String getProfileConfig(Application application);

    Iterable<lib.profile.core.ProfileCollector> getProfileCollectors(Application application);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        /** Looks up the registered provider, or null if none is registered. */
        public static SdkConfigProvider getInstance() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                Object service = ServiceRegistry.INSTANCE.getServices().get(SdkConfigProvider.class);
                return service instanceof SdkConfigProvider ? (SdkConfigProvider) service : null;
            } finally {
                lock.unlock();
            }
        }
    }
}
