package app.events.bus;

import android.os.Bundle;

import sdk.stats.core.util.TaskDispatcher;

/**
 * Hands an event (its type, tracker id and parameters) to the stats dispatcher, stamped with the time it was logged.
 */
public class EventDispatcher {

    public static void dispatchEvent(String eventType, int tracker, Bundle extra) {
        Bundle params = extra != null ? (Bundle) extra.clone() : null;
        TaskDispatcher.dispatch(eventType, tracker, 0, null, null, params, System.currentTimeMillis(), true, false, 0);
    }
}
