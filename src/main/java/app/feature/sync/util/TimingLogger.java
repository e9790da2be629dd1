package app.feature.sync.util;

import app.analytics.core.events.EventBuilder;

/** Reports how long a sync request took, and with which code and message it failed. */
public final class TimingLogger {

    // Each set bit in mask leaves that argument out: 4 the code, 8 the message.
    public static void log(long elapsed, String name, String code, String message, int mask, Object marker) {
        log(elapsed, name, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : message);
    }

    public static void log(long elapsed, String name, String code, String message) {
        EventBuilder event = new EventBuilder();
        event.setName(name);
        event.setTimestamp(elapsed);
        event.setType(code);
        event.setError(message);
        event.build().send();
    }

    public static void logError(long elapsed, String name, String code, String message) {
        log(elapsed, name, code, message);
    }
}
