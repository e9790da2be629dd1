/*
 * Describes one trackable event by name, type and two flags. send passes these, plus a copy of the
 * caller's bundle and the current time, to TaskDispatcher.
 */
package sdk.analytics.core.tracking.event;

import android.annotation.SuppressLint;
import android.os.Bundle;

import sdk.stats.core.util.TaskDispatcher;
import runtime.app.context.AppContext;

@SuppressLint("LongLogTag")
public class TrackEvent {

    public boolean enabled;
    public boolean persistent;
    public int eventType;
    public String name;

    public TrackEvent(String name, int type, boolean enabled, boolean persistent) {
        this.name = name;
        this.eventType = type;
        this.enabled = enabled;
        this.persistent = persistent;
    }

    public final void send(
            int level, Bundle info, int codePath, String tag1, String tag2) {
        // Without an application context nothing is dispatched, and the event is dropped without
        // any error.
        if (AppContext.get() != null) {
            // Bundle.clone makes a shallow copy, so the caller can add keys to its bundle later
            // without changing what was dispatched.
            Bundle b2 = info != null ? (Bundle) info.clone() : null;
            // The timestamp is taken here at send time, not when the event was built.
            TaskDispatcher.dispatch(this.name, level, codePath,
                    tag1, tag2, b2, System.currentTimeMillis(), this.enabled, this.persistent,
                    this.eventType);
        }
    }
}
