package app.feature.main.core.environment;

import guard.runtime.env.check.detector.HookDetector;
import guard.runtime.env.check.detector.RootDetector;

import android.app.Application;
import android.util.Log;

// On create, before the SDKs: the guard's checks of what the app runs on (a rooted device, a hook framework in the
// start's own stack); a finding is noted in the log.
public final class EnvironmentCheck {

    public static final EnvironmentCheck INSTANCE = new EnvironmentCheck();

    private EnvironmentCheck() {
    }

    public final boolean check(Application application) {
        boolean rooted = new RootDetector().isRooted(application);
        boolean hooked = new HookDetector(new Throwable()).detect();
        if (rooted || hooked) {
            Log.w("EnvironmentCheck", application.getPackageName() + (rooted ? " rooted" : "") + (hooked ? " hooked" : ""));
        }
        return !rooted && !hooked;
    }
}
