/*
 * Hands an event to the shared TaskExecutor pool. A worker thread checks EventParams.isAllowed,
 * then passes all the arguments to EventManager's tracker: trackSpecialEvent for two particular
 * event types and trackEvent for all others.
 */
package sdk.stats.core.util;

import android.os.Bundle;

import app.module.core.support.StringDecoder;
import engine.dispatch.EventManager;
import engine.dispatch.TaskExecutor;
import engine.event.EventParams;

public class TaskDispatcher {
    public static void dispatch(final String eventType, final int eventTracker, final int eventCode, final String eventId, final String eventName, final Bundle extra, final long timestamp, final boolean mainThread, final boolean userInvolved, final int identifier) {
        // When 1023 or more tasks are already queued, the event is dropped without notice.
        if (TaskExecutor.pool.getQueue().size() < 1023) {
            TaskExecutor.pool.execute(new Runnable() {
                @Override
                public void run() {
                    // The filter runs on the worker thread, not on the caller's.
                    if (!EventParams.isAllowed(eventTracker, extra)) {
                        return;
                    }
                    // Both tracker methods take the arguments in a different order from dispatch:
                    // extra comes before eventCode, identifier before timestamp, and eventId and
                    // eventName come last.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventType) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventType)) {
                        EventManager.getTracker().trackSpecialEvent(eventType, eventTracker, extra, eventCode, identifier, timestamp, mainThread, userInvolved, eventId, eventName);
                    } else {
                        EventManager.getTracker().trackEvent(eventType, eventTracker, extra, eventCode, identifier, timestamp, mainThread, userInvolved, eventId, eventName);
                    }
                }
            });
        }
    }
}
