package app.feature.launch.page.privacy;

import app.module.core.support.StringDecoder;

import eitt.CymeVo_2;
import eitt.eWthra.Wrirr.ttt_2;
import eitt.eWthra.Wu.Wet_2;

import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public final class AppLifecycleRegistrar extends ttt_2 implements Wet_2 {
    //<editor-fold desc="ServiceRegistrant">
    @Override public Object invoke(final Object serviceRegistry) {
        register((ServiceRegistry) serviceRegistry);
        return CymeVo_2.etttW;
    }

    /**
     * Registers the default page factory under {@link PageLifecycle.Factory}.
     */
    public final void register(final ServiceRegistry serviceRegistry) {
        eitt.eWthra.Wrirr.Wet_2.calratra(serviceRegistry, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
