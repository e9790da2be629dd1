/*
 * Kotlin function object, returned by ModuleLifecycle.provideServiceRegistrant, that registers
 * ActivityNavigator's singleton as the ActivityService implementation.
 */
package base.module.vip.impl;

import StringDecoder.base.common.service.ActivityService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.locks.Lock;

import framework.service.core.registry.ServiceRegistry;

public final class ServiceRegistrar extends Lambda implements Function1 {

    public static final ServiceRegistrar INSTANCE = new ServiceRegistrar();

    public ServiceRegistrar() {
        super(1);
    }

    public final void register(ServiceRegistry container) {
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;

        if (activityNavigator != null) {
            // The write is guarded by the container's lock, but it goes into the static services
            // map from ServiceRegistry.Companion rather than into the container itself. The
            // finally block releases the lock even if put throws.
            Lock lock = container.getLock();
            lock.lock();
            try {
                ServiceRegistry.Companion.getServices().put(ActivityService.class, activityNavigator);
            } finally {
                lock.unlock();
            }
        }

    }

    @Override
    public Object invoke(Object p1) {
        register((ServiceRegistry) p1);
        return Unit.INSTANCE;
    }
}
