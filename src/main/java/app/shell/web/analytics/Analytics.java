package app.shell.web.analytics;

import app.analytics.core.events.EventLog;

/** The web module's log: hands its messages to the app's event log (EventLog). */
public final class Analytics {
    public static void logMessage(String message, String tag) {
        EventLog.logMessage(message, tag);
    }

    public static void logEvent(String message, String tag) {
        EventLog.logDebug(message, tag);
    }
}
