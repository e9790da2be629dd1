/*
 * Decides whether to start a login step and reads the locally stored account through a content
 * provider query. startUpgrade starts login step 11 only when feature 11 is enabled and
 * queryAccount finds no stored row. hasAccountRecord keeps its answer in the static
 * DbProvider.accountCache, so only the first successful query reaches the provider. fetchAccount
 * reloads the profile for a stored account that has no access token, saves the fetched result and
 * then relays it to the caller.
 */
package turW.tieheahs.etttW.etttW;

import android.content.Context;
import android.database.Cursor;

import app.module.core.support.StringDecoder;
import org.n.account.core.data.DbProvider;

import lib.account.sdk.request.builder.RequestCallback;
import sdk.account.core.login.error.LoginException;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.step.LoginStep;
import sdk.core.account.login.method.impl.AccountClient;
import sdk.account.core.login.model.LoginResult;
import lib.account.sdk.core.util.CommonUtils;

public class DatabaseUpgrader {

    /**
     * Returns silently when feature 11 is off or an account row exists. A LoginException from
     * creating or starting the step is only printed, so the callback hears nothing in that case.
     */
    public static void startUpgrade(final Context context, final LoginCallback callback) {
        if (!CommonUtils.isFeatureEnabled(11)) {
            return;
        }
        final LoginResult account = queryAccount(context);

        if (account != null ) {
            return;
        }

        try {
            LoginStep.Factory.create(context, 11).start(callback);
        } catch (LoginException exp) {
            exp.printStackTrace();
        }
    }

    public static boolean hasAccountRecord(Context context) {
        // The result is cached; a failed query leaves the cache unset
        if (DbProvider.accountCache == null) {
            Cursor cur = null;
            try {
                cur = context.getContentResolver().query(DbProvider.getContentUri(context),
                        null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
                // moveToFirst is true only when at least one row matched; a null cursor caches
                // false rather than leaving the cache unset.
                DbProvider.accountCache = (cur != null) && cur.moveToFirst();
            } catch (Exception e) {
                DbProvider.accountCache = null;
            }  finally {
                CommonUtils.closeQuietly(cur);
            }
        }
        // Unboxing a null cache would throw, so a failed query reports false and the next call
        // queries again.
        return (DbProvider.accountCache != null) ? DbProvider.accountCache : false;
    }

    /**
     * Builds a LoginResult from the first row only and returns null for a null cursor, an empty
     * result or a row that throws while being read. An exception thrown by the query call itself
     * is outside the try and reaches the caller.
     */
    public static LoginResult queryAccount(Context context) {
        Cursor cur = context.getContentResolver().query(
                DbProvider.getContentUri(context), null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        LoginResult account = null;
        if (cur != null) {
            try {
                if (cur.moveToFirst()) {
                    account = LoginResult.fromCursor(cur);
                }
            } catch (Exception e) {
                // An unreadable row is treated as no account
            } finally {
                CommonUtils.closeQuietly(cur);
            }
        }
        return account;
    }

    /**
     * When no account is stored or it already has a token, no request is made and no callback
     * method is called.
     */
    public static void fetchAccount(final Context context, final RequestCallback<LoginResult> callback) {
        final LoginResult account = queryAccount(context);
        // Only a stored account without a token is loaded again
        if (account != null && account.accessToken == null) {
            new AccountClient(context).fetchProfile(new RequestCallback<LoginResult>() {
                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onComplete() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    if (callback != null) {
                        callback.onError(errorCode, error);
                    }
                }

                @Override
                public void onResult(LoginResult result) {
                    // The save call happens before callback.onResult, so the caller is notified
                    // only after it returns.
                    result.save(context, result);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            });
        }
    }
}
