package app.module.core.api;

// The subscription provider service, looked up in the service registry under this interface.
public interface CrazySubscriptionProvider {
}
