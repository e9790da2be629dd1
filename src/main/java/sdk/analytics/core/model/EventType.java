package sdk.analytics.core.model;

// The kind of an analytics event (its ordinal travels with the event, see TrackEvent.eventType).
public enum EventType {
    NORMAL,
    HIGH_PRIORITY
}
