/*
 * Wraps a context as an Activity; the constructor's cast throws ClassCastException for any
 * non-null context that isn't an Activity.
 */
package sdk.account.core.login.step;

import android.app.Activity;
import android.content.Context;

public class ActivityContext implements ContextProvider {
    public Activity activity;

    public ActivityContext(Context parent) {
        this.activity = (Activity) parent;
    }

    @Override
    public Context getContext() {
        return activity;
    }
}
