package lib.account.sdk.core.util;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.core.account.util.AccountUtils;
import app.sdk.core.account.util.SecurityUtils;
import lib.account.sdk.core.error.SessionException;
import sdk.account.core.login.model.LoginResult;

// Signs a payload with the kept account's keys (as the account requests are signed).
public final class CookieUtils {
    public static String signPayload(Context context, LoginResult record, String payload) throws SessionException {
        String token = AccountUtils.getToken(record);
        String signature = AccountUtils.getSignature(record);
        String encrypted = AccountUtils.getEncrypted(record);
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(encrypted)) {
            throw new SessionException("no session");
        }
        return SecurityUtils.sign(context, signature, token, encrypted, payload, true);
    }
}
