package app.main.module.settings;

import StringDecoder.base.common.service.FeatureSettings;
import StringDecoder.base.common.service.FragmentProvider;

import framework.service.core.registry.ServiceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.locks.Lock;

public final class AppModule$FragmentRegistrant extends Lambda implements Function1 {
    public static final AppModule$FragmentRegistrant INSTANCE;

    static {
        INSTANCE = new AppModule$FragmentRegistrant();
    }

    public AppModule$FragmentRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry location) {
        SettingsFragmentProvider rsp;
        if ((rsp = SettingsFragmentProvider.INSTANCE) != null) {
            Lock lock = location.getLock();
            lock.lock();
            try {
                ServiceRegistry.Companion.getServices().put(FragmentProvider.class, rsp);
                ServiceRegistry.Companion.getServices().put(FeatureSettings.class, RemoteFeatureSettings.INSTANCE);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object object) {
        this.register((ServiceRegistry) object);
        return Unit.INSTANCE;
    }
}
