package framework.service.core.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// The one registry of services: each module's registrant puts its services here, callers look them up by interface.
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static final ServiceRegistry Companion = INSTANCE;
    public static final ServiceRegistry Storage = INSTANCE;

    private final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceRegistry() {
    }

    public final Lock getLock() {
        return lock;
    }

    public final Map<Class<?>, Object> getServices() {
        return services;
    }

    public final Map<Class<?>, Object> getServiceMap() {
        return services;
    }

    public final Map<Class<?>, Object> getInstances() {
        return services;
    }
}
