package sdk.base.core.callback;

import android.app.Application;

import runtime.app.context.AppContext;

// Registers activity lifecycle callbacks with the application.
public final class CallbackRegistry {
    private CallbackRegistry() {
    }

    public static void register(Application.ActivityLifecycleCallbacks callback) {
        AppContext.getContext().registerActivityLifecycleCallbacks(callback);
    }
}
