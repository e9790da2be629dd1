package sdk.analytics.core.tracking.internal.client;

// A named event source (sdk.analytics.core.tracking.event.builder.EventBuilder) as EventReporter holds it.
public interface Tracker {
    EventSender getSender();

    void report(int level, android.os.Bundle extras);
}
