/*
 * Creates NORMAL-type events and logs them through TrackEvent.send, always with codePath 0. It
 * also turns itself into a TimedEvent for priority or trace-id logging, and hands error messages
 * to the Engine on a background thread.
 */
package sdk.analytics.core.tracking.event.builder;

import android.os.Bundle;
import android.text.TextUtils;

import engine.runtime.Engine;
import engine.runtime.EngineExecutors;

import sdk.analytics.core.model.EventType;
import sdk.analytics.core.tracking.internal.client.Tracker;

import app.module.core.support.StringDecoder;

public class EventBuilder extends BaseEvent implements Tracker {
    public EventBuilder(String name, int type, boolean enabled, boolean persistent) {
        super(name, type, enabled, persistent);
    }

    public static EventBuilder create(String name, boolean enabled, boolean persistent) {
        // Null and empty names are rejected before any event is built.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return new EventBuilder(name, EventType.NORMAL.ordinal(), enabled, persistent);
    }

    public static EventBuilder forTag(String name) {
        // Events made by forTag are created with enabled false and persistent true.
        return create(name, false, true);
    }

    public static EventBuilder createDefault() {
        return create(StringDecoder.decode(new byte[]{}, new byte[]{}), false, true);
    }

    public EventBuilder logEvent(int level) {
        send(level, null, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    public void reportError(String message) {
        // Null, empty and two specific decoded messages are dropped without scheduling any work.
        if(message == null || "".equals(message) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message))
            return;
        // submitError runs on the background executor, so the caller does not wait for it.
        EngineExecutors.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                Engine.getInstance().submitError(message);
            }
        });
    }

    public TimedEvent toBuilder() {
        // Copies the current name, type and flags. The new TimedEvent starts with priority 0 and
        // traceId -1.
        return new TimedEvent(name, eventType, enabled, persistent);
    }

    @Override
    public TimedEvent getSender() {
        return toBuilder();
    }

    @Override
    public void report(int level, Bundle extras) {
        logWithExtras(level, extras);
    }

    public EventBuilder logWithExtras(int level, Bundle extras) {
        send(level, extras, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }
}
