package sdk.core.base.report;

import android.os.Bundle;

// Where the request layer hands its network reports (an event id and its fields); nothing is sent until a logger is set.
public final class AppSdk {
    public interface Logger {
        void log(int eventId, Bundle fields);
    }

    private static volatile Logger logger;

    public static Logger getLogger() {
        return logger;
    }

    public static void setLogger(Logger value) {
        logger = value;
    }
}
