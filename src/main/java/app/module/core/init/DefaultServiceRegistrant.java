/*
 * Kotlin-style one-argument function that registers the default FeatureToggle in the service
 * registry. invoke casts its argument to ServiceRegistry, calls register and returns Unit.
 */
package app.module.core.init;

import StringDecoder.base.common.service.FeatureToggle;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public final class DefaultServiceRegistrant extends Lambda implements Function1 {
    public static final DefaultServiceRegistrant INSTANCE = new DefaultServiceRegistrant();

    public DefaultServiceRegistrant() {
        // Arity 1 tells Kotlin's Lambda base how many arguments invoke takes.
        super(1);
    }

    public final void register(ServiceRegistry svcContainer) {
        FeatureToggle service = DefaultServiceImpl.INSTANCE;
        if (service != null) {
            Lock lock = svcContainer.getLock();
            lock.lock();
            try {
                // Keyed by the interface class, so a lookup for FeatureToggle finds this instance
                // and a second registration replaces it.
                ServiceRegistry.INSTANCE.getServices().put(FeatureToggle.class, service);
            } finally {
                lock.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object v1) {
        register((ServiceRegistry) v1);
        return Unit.INSTANCE;
    }
}
