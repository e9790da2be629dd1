/*
 * Registry callback that publishes WeatherUiBridge.INSTANCE as the FragmentService implementation
 * in the shared service map.
 */
package StringDecoder.feature.weather.ui;

import StringDecoder.base.common.service.FragmentService;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import framework.service.core.registry.ServiceRegistry;

public final class ServiceRegistrant extends Lambda implements Function1 {
    public static final ServiceRegistrant INSTANCE = new ServiceRegistrant();

    public ServiceRegistrant() {
        super(1);
    }

    /**
     * The put runs while holding the registry's lock and is skipped when the bridge is null. A
     * second call replaces the entry under the same key rather than adding another.
     */
    public final void register(ServiceRegistry receiver) {

        WeatherUiBridge bridge = WeatherUiBridge.INSTANCE;
        if (bridge != null) {
            Lock lock = receiver.getLock();
            lock.lock();
            try {
                ServiceRegistry.Companion.getServiceMap().put(FragmentService.class, bridge);
            } finally {
                lock.unlock();
            }

        }
    }

    @Override
    public Object invoke(Object registry) {
        this.register((ServiceRegistry)registry);
        return Unit.INSTANCE;
    }
}
