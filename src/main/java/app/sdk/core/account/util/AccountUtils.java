package app.sdk.core.account.util;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.core.account.store.AccountStore;
import sdk.account.core.login.model.LoginResult;

// Reads of an account record: whether a reply gave one, and the parts a signed request needs.
public final class AccountUtils {
    public static boolean isValidResponse(LoginResult model) {
        return model != null && !TextUtils.isEmpty(model.id);
    }

    public static String getToken(LoginResult record) {
        return record == null ? null : record.accessToken;
    }

    public static String getSignature(LoginResult record) {
        return record == null ? null : record.secret;
    }

    public static String getEncrypted(LoginResult record) {
        return record == null ? null : record.alias;
    }

    public static String getStoredToken(Context context) {
        return getToken(AccountStore.load(context));
    }
}
