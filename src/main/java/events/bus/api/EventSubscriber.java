package events.bus.api;

import android.util.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;

// The app module's subscriber on the event bus (app.startup.modules.base.AppModule registers it at base-context
// attach). Nothing in the tree posts an event for it, and the bus takes only a subscriber with a handler: it handles
// the event the bus itself posts when a subscriber fails, and logs the failure.
public final class EventSubscriber {
    @Subscribe
    public void onSubscriberException(SubscriberExceptionEvent event) {
        Log.w("EventSubscriber", "subscriber failed on " + event.causingEvent, event.throwable);
    }
}
