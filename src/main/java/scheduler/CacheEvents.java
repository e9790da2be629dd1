package scheduler;

import android.os.Bundle;

import app.analytics.core.events.EventBuilder;
import platform.tasks.core.base.Task;

// Sends the scheduler's events to the app's event reporting (app.analytics.core.events): a bundle as it is, and the
// result of a task's run as the bundle of its trigger and result.
public final class CacheEvents {

    public static void logEvent(final Bundle bundle) {
        new EventBuilder() {
            @Override
            public Bundle toBundle() {
                return bundle;
            }
        }.build().send();
    }

    public static void postResult(Task.Request request, int result) {
        Bundle bundle = new Bundle();
        bundle.putString("flag_s", request.trigger.toString());
        bundle.putInt("result_i", result);
        logEvent(bundle);
    }
}
