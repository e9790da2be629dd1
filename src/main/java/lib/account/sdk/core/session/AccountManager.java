package lib.account.sdk.core.session;

import android.content.Context;

import app.sdk.core.account.store.AccountStore;
import sdk.account.core.login.error.LoginException;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.step.LoginStep;

// The kept account as the account library asks for it.
public final class AccountManager {
    public static LoginResult getAccount(Context context) {
        return AccountStore.load(context);
    }

    public static boolean hasAccountRecord(Context context) {
        return getAccount(context) != null;
    }

    // A guest gets a session through the session step (type 11).
    public static void registerGuest(Context context, LoginCallback callback) {
        try {
            LoginStep.Factory.create(context, 11).start(callback);
        } catch (LoginException e) {
            if (callback != null) {
                callback.onLoginFailed(e.type, e.getMessage());
            }
        }
    }
}
