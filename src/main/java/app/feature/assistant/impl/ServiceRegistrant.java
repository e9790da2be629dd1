/*
 * One-argument Kotlin function the framework calls with its ServiceRegistry; invoke casts the
 * argument, registers ChatDispatcher.INSTANCE under ChatNavigator.class, and returns Unit.
 */
package app.feature.assistant.impl;

import app.module.core.api.chat.ChatNavigator;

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

    // Registers the chat service in the shared registry while holding the registry's lock
    public final void register(ServiceRegistry container) {
        ChatDispatcher service = ChatDispatcher.INSTANCE;
        if (service != null) {
            Lock it = container.getLock();
            it.lock();
            try {
                // The map written is the Companion's shared one, guarded by the passed container's
                // lock; finally releases the lock even if put throws.
                ServiceRegistry.Companion.getServices().put(ChatNavigator.class, service);
            } finally {
                it.unlock();
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument other than a ServiceRegistry fails this cast with ClassCastException.
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }
}
