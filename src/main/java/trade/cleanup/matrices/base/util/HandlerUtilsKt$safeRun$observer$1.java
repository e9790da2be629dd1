/*
 * Removes a queued task from the shared main handler and stops observing once the lifecycle
 * reaches the event stored in event; only ON_PAUSE, ON_STOP and ON_DESTROY are handled. The three
 * callbacks share one detach step, which dereferences owner, so owner must be set before any
 * matching event arrives.
 */
package trade.cleanup.matrices.base.util;

import StringDecoder.core.common.base.util.MainHandler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/* Cancels the pending task and stops observing once the chosen lifecycle event arrives. */
public final class HandlerUtilsKt$safeRun$observer$1 implements LifecycleObserver {

    /**
     * Any other event value means no callback ever calls detach, so the task stays posted and the
     * observer stays registered.
     */
    public Lifecycle.Event event;

    public LifecycleOwner owner;
    public Runnable task;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (this.event == Lifecycle.Event.ON_DESTROY) detach();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (this.event == Lifecycle.Event.ON_PAUSE) detach();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (this.event == Lifecycle.Event.ON_STOP) detach();
    }

    public final void detach() {
        // Removing the task first means it cannot run once this event has fired, even before the
        // observer is unregistered.
        MainHandler.INSTANCE.getHandler().removeCallbacks(this.task);
        this.owner.getLifecycle().removeObserver(this);
    }
}
