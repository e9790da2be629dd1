package framework.service.core.registry;

// Thrown when no module has registered the asked service.
public final class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(String name) {
        super(name);
    }
}
