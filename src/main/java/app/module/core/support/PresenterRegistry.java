package app.module.core.support;

import defPackage.PresenterActivity;

import runtime.Unit;
import runtime.internal.functions.Callback;

import framework.service.core.registry.ServiceRegistry;

import compat.binding.LayoutBinding;

public final class PresenterRegistry {
    public static final PresenterRegistry INSTANCE = new PresenterRegistry();
    public final ActivityBinder binder = new ActivityBinder();

    public final Callback<ServiceRegistry, Unit> getServiceRegistrant() {
        return ProviderRegistrant.INSTANCE;
    }

    public void bind(PresenterActivity presenterActivity, LayoutBinding viewContainer) {
        this.binder.bind(presenterActivity, viewContainer);
    }
}
