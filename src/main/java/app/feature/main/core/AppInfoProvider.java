package app.feature.main.core;

import android.content.Context;

import java.util.List;
import java.util.concurrent.locks.Lock;

import sdk.config.core.SdkSettings;
import sdk.entry.model.Entry;
import framework.service.core.registry.ServiceRegistry;

public interface AppInfoProvider {

    String getAppKey(Context context);

    SdkSettings.LogCallback getSdkConfig(Context context);

    SdkSettings.ChannelInfo getChannelInfo(Context context);

    List<Entry> getServiceList(Context context);

    boolean isEnabled();

    String getAppName(Context context);

    String getVersionName(Context context);

    Holder HOLDER = Holder.INSTANCE;

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        /** Looks up the registered provider, or null if none is registered. */
        public final AppInfoProvider get() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                Object service = ServiceRegistry.INSTANCE.getServices().get(AppInfoProvider.class);
                return (AppInfoProvider) (!(service instanceof AppInfoProvider) ? null : service);
            } finally {
                lock.unlock();
            }
        }
    }

}
