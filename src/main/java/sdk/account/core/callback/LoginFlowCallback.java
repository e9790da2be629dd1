package sdk.account.core.callback;

import android.app.Activity;

import sdk.account.core.flow.ActionCallback;

/** The steps of the VIP sdk's login flow the app follows: start, the check before it, closing, done. */
public interface LoginFlowCallback {

    void onDone();

    void start(Activity activity, ActionCallback callback);

    boolean onCheck(Activity activity, boolean unused, boolean loggedIn);

    void onClose(Activity activity);
}
