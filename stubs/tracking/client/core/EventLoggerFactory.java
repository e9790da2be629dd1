// Stand-in for the stats SDK's logger factory (no registry serves it): one logger that keeps its events.
package tracking.client.core;

import android.content.Context;

import tracking.client.core.event.logging.api.EventLogger;

public final class EventLoggerFactory {
    private static final EventLogger LOGGER = new EventLogger();

    public static EventLogger getLogger(Context context) {
        return LOGGER;
    }
}
