package app.module.core.support;

import defPackage.PresenterActivity;

import runtime.Unit;
import runtime.internal.functions.Callback;

import servicehub.core.registry.container.ServiceRegistry;

import ui.common.base.page.activity.view.ViewContainer;

public final class PresenterRegistry {
    public static final PresenterRegistry INSTANCE = new PresenterRegistry();
    public final ActivityBinder binder = new ActivityBinder();

    public final Callback<ServiceRegistry, Unit> getServiceRegistrant() {
        return ProviderRegistrant.INSTANCE;
    }

    public void bind(PresenterActivity presenterActivity, ViewContainer viewContainer) {
        this.binder.bind(presenterActivity, viewContainer);
    }
}
