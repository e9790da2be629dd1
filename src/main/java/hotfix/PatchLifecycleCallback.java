package hotfix;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Hands a waiting patch to Tinker when an activity of the app starts.
public final class PatchLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public final PatchManager manager;

    public PatchLifecycleCallback(PatchManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        manager.handler.sendEmptyMessage(1);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
