/*
 * Singleton exposing the registrant that adds the subscription provider to the service registry,
 * and a bind shortcut that hands a presenter activity and its binding to a shared ActivityBinder
 * for status-bar setup.
 */
package app.module.core.support;

import defPackage.PresenterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import framework.service.core.registry.ServiceRegistry;

import androidx.viewbinding.ViewBinding;

public final class PresenterRegistry {
    public static final PresenterRegistry INSTANCE = new PresenterRegistry();
    public final ActivityBinder binder = new ActivityBinder();

    public final Function1<ServiceRegistry, Unit> getServiceRegistrant() {
        return ProviderRegistrant.INSTANCE;
    }

    public void bind(PresenterActivity presenterActivity, ViewBinding viewContainer) {
        this.binder.bind(presenterActivity, viewContainer);
    }
}
