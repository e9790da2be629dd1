package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public final class AppLifecycleRegistrar extends Lambda implements Function1 {
    //<editor-fold desc="ServiceRegistrant">
    @Override public Object invoke(final Object serviceRegistry) {
        register((ServiceRegistry) serviceRegistry);
        return Unit.INSTANCE;
    }

    /**
     * Registers the default page factory under {@link PageLifecycle.Factory}.
     */
    public final void register(final ServiceRegistry serviceRegistry) {
        Intrinsics.checkNotNullParameter(serviceRegistry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivacyPage.DefaultFactory factory = PrivacyPage.factory;
        if (factory != null) {
            Lock lock = serviceRegistry.getLock();
            lock.lock();
            try {
                ServiceRegistry.INSTANCE.getServices().put(PageLifecycle.Factory.class, factory);
            } finally {
                lock.unlock();
            }
        }
    }
    //</editor-fold>

    public static final AppLifecycleRegistrar INSTANCE = new AppLifecycleRegistrar();

    public AppLifecycleRegistrar() {
        super(1);
    }
}
