/*
 * Extends an event with a priority, sent as send's codePath, and an optional trace id added to the
 * bundle. recordStart stores a start mark in TimeCache under an id. withTraceId later sets traceId
 * from the time elapsed for that id, and logWithBundle attaches it.
 */
package sdk.analytics.core.tracking.event.builder;

import android.os.Bundle;

import sdk.analytics.core.model.EventType;
import sdk.analytics.core.tracking.internal.client.EventSender;
import sdk.stats.core.util.TimeCache;

import app.module.core.support.StringDecoder;

public final class TimedEvent extends BaseEvent implements EventSender {
    public int priority = 0;
    /**
     * -1 means no trace id; attachTraceId adds the value only when it is zero or more.
     */
    public long traceId = -1;

    public TimedEvent(String name, int eventType, boolean enabled, boolean persistent) {
        super(name, eventType, enabled, persistent);
    }

    public Bundle attachTraceId(Bundle bundle) {
        if (bundle == null) {
            // A null bundle is replaced by a new one, so logWithBundle always sends a non-null
            // bundle.
            bundle = new Bundle();
        }
        if (traceId >= 0) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
        }
        return bundle;
    }

    public TimedEvent logWithBundle(int level, Bundle info) {
        info = attachTraceId(info);
        send(level, info, priority, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public TimedEvent withTraceId(String id) {
        // Gives a useful value only after recordStart has stored a start for the same id.
        this.traceId = TimeCache.getElapsedSince(id);
        return this;
    }

    public TimedEvent useHighPriority() {
        // Only NORMAL events are upgraded; any other type is left unchanged.
        if (eventType == EventType.NORMAL.ordinal()) {
            eventType = EventType.HIGH_PRIORITY.ordinal();
        }
        return this;
    }

    public TimedEvent recordStart(String id) {
        TimeCache.record(id);
        return this;
    }

    @Override
    public void prepare() {
        useHighPriority();
    }

    @Override
    public void sendEvent(int level, Bundle info) {
        logWithBundle(level, info);
    }

    @Override
    public void startTrace(String id) {
        recordStart(id);
    }
}
