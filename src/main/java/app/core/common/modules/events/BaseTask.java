/*
 * Wraps a ready-made Bundle as an event and sends it, tagged with the subclass's numeric type, to
 * one EventLogger that is created lazily and shared by every task.
 */
package app.core.common.modules.events;

import android.os.Bundle;

import runtime.app.context.AppContext;
import app.module.core.support.StringDecoder;
import tracking.client.core.EventLoggerFactory;
import tracking.client.core.event.logging.api.EventLogger;

public abstract class BaseTask implements Task {

    public static volatile EventLogger eventLogger;
    public final Bundle bundle;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public BaseTask(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void send() {
        getKind();
        int type = getType();
        getEventLogger().logEvent(type, this.bundle);
    }

    public abstract int getType();

    public abstract String getKind();

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully
     * published logger, and the lock ensures that concurrent first callers create it only once.
     */
    public static EventLogger getEventLogger() {
        if (eventLogger == null) {
            synchronized (BaseTask.class) {
                if (eventLogger == null) {
                    eventLogger = EventLoggerFactory.getLogger(AppContext.getContext());
                }
            }
        }
        return eventLogger;
    }
}
