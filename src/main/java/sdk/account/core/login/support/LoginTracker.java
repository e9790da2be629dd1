package sdk.account.core.login.support;

import android.os.Bundle;

import lib.account.sdk.core.util.EventLogger;

// Reports of the login steps (a step starting, a step failing, extra fields) to the account sdk's event log.
public final class LoginTracker {
    public static final LoginTracker instance = new LoginTracker();
    public static final LoginTracker INSTANCE = instance;

    public void reportStart(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        reportExtras(bundle);
    }

    public void reportEvent(int type, int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("code", code);
        bundle.putString("message", message);
        reportExtras(bundle);
    }

    public void reportExtras(Bundle bundle) {
        EventLogger.INSTANCE.logEvent(bundle);
    }
}
