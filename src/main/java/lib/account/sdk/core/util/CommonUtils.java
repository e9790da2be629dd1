package lib.account.sdk.core.util;

import android.content.Context;
import android.database.Cursor;

import app.sdk.core.account.store.AccountStore;
import lib.account.sdk.core.AccountSdk;
import sdk.account.core.login.step.LoginConfig;

// Checks the account sdk's start makes: whether a login type is switched on in the config, and whether a session is due.
public final class CommonUtils {
    public static boolean isFeatureEnabled(int type) {
        LoginConfig config = AccountSdk.getValueMapper();
        if (config == null || config.getTypes() == null) {
            return false;
        }
        for (int t : config.getTypes()) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }

    // A session is fetched when none is kept yet.
    public static boolean isRefreshNeeded(Context context) {
        return context != null && AccountStore.load(context) == null;
    }
}
