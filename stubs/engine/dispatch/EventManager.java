// Stand-in for the stats SDK's event manager (engine.dispatch; no registry serves it): its tracker keeps each event
// in memory instead of sending it.
package engine.dispatch;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventManager {
    private static final Tracker TRACKER = new Tracker();

    public static Tracker getTracker() {
        return TRACKER;
    }

    public static final class Tracker {
        public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

        public void trackEvent(String type, int tracker, Bundle extra, int code, int identifier, long timestamp,
                               boolean mainThread, boolean userInvolved, String eventId, String eventName) {
            events.add(new Event(type, tracker, extra, code, timestamp, false, eventId, eventName));
        }

        public void trackSpecialEvent(String type, int tracker, Bundle extra, int code, int identifier, long timestamp,
                                      boolean mainThread, boolean userInvolved, String eventId, String eventName) {
            events.add(new Event(type, tracker, extra, code, timestamp, true, eventId, eventName));
        }
    }

    public static final class Event {
        public final String type;
        public final int tracker;
        public final Bundle extra;
        public final int code;
        public final long timestamp;
        public final boolean special;
        public final String eventId;
        public final String eventName;

        Event(String type, int tracker, Bundle extra, int code, long timestamp, boolean special, String eventId,
              String eventName) {
            this.type = type;
            this.tracker = tracker;
            this.extra = extra;
            this.code = code;
            this.timestamp = timestamp;
            this.special = special;
            this.eventId = eventId;
            this.eventName = eventName;
        }
    }
}
