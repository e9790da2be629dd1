package app.module.core.support;

import app.module.core.api.CrazySubscriptionProvider;

import lib.subscription.provider.SubscriptionProviderImpl;

import runtime.Unit;
import runtime.internal.base.Lambda;
import runtime.internal.functions.Callback;

import framework.service.core.registry.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public final class ProviderRegistrant extends Lambda implements Callback {
    public static final ProviderRegistrant INSTANCE = new ProviderRegistrant();

    public ProviderRegistrant() {
        super(1);
    }

    public final void register(ServiceRegistry svcContainer) {
        SubscriptionProviderImpl subscriptionProvider = SubscriptionProviderImpl.getInstance();
        if (subscriptionProvider != null) {
            Lock lock = svcContainer.getLock();
            lock.lock();
            try {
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
