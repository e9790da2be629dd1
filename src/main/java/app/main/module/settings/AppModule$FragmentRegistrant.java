package app.main.module.settings;

import StringDecoder.base.common.service.FragmentProvider;

import servicekit.core.api.registry.ServiceHost;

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

    public final void register(ServiceHost location) {
        SettingsFragmentProvider rsp;
        if ((rsp = SettingsFragmentProvider.INSTANCE) != null) {
            Lock lock = location.getLock();
            lock.lock();
            try {
                ServiceHost.Companion.getServices().put(FragmentProvider.class, rsp);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object object) {
        this.register((ServiceHost) object);
        return Unit.INSTANCE;
    }
}
