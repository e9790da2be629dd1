/*
 * One-argument Kotlin function that registers the subscription provider singleton in the service
 * registry under the CrazySubscriptionProvider key. invoke casts its argument to ServiceRegistry,
 * runs register and returns Unit.
 */
package app.module.core.support;

import app.module.core.api.CrazySubscriptionProvider;

import lib.subscription.provider.SubscriptionProviderImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public final class ProviderRegistrant extends Lambda implements Function1 {
    public static final ProviderRegistrant INSTANCE = new ProviderRegistrant();

    public ProviderRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry svcContainer) {
        SubscriptionProviderImpl subscriptionProvider = SubscriptionProviderImpl.getInstance();
        // When getInstance() returns null nothing is registered, so a later lookup under that key
        // finds no entry.
        if (subscriptionProvider != null) {
            Lock lock = svcContainer.getLock();
            lock.lock();
            try {
                // The put runs under the lock and replaces any earlier entry stored for this key.
                ServiceRegistry.INSTANCE.getServices().put(CrazySubscriptionProvider.class, subscriptionProvider);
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
