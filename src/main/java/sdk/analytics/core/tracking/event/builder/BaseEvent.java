/*
 * Abstract base for the shown EventBuilder and TimedEvent. It only passes its constructor
 * arguments on to TrackEvent.
 */
package sdk.analytics.core.tracking.event.builder;

import android.annotation.SuppressLint;

import sdk.analytics.core.tracking.event.TrackEvent;

@SuppressLint("LongLogTag")
public abstract class BaseEvent extends TrackEvent {
    public BaseEvent(String name, int eventType, boolean enabled, boolean persistent) {
        super(name, eventType, enabled, persistent);
    }
}
