package lib.subscription.provider;

import app.module.core.api.CrazySubscriptionProvider;

// The subscription provider the start registers.
public final class SubscriptionProviderImpl implements CrazySubscriptionProvider {
    private static final SubscriptionProviderImpl INSTANCE = new SubscriptionProviderImpl();

    public static SubscriptionProviderImpl getInstance() {
        return INSTANCE;
    }
}
