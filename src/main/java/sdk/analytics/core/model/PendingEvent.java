package sdk.analytics.core.model;

// An analytics event kept before tracking starts; TrackingManager hands the kept events to the stats engine once it
// starts.
public class PendingEvent {
}
