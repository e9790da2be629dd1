package turW.tieheahs.etttW.etttW;

import android.content.Context;
import android.database.Cursor;

import app.module.core.support.StringDecoder;
import org.n.account.core.data.DbProvider;

import sdk.account.lib.base.callback.ResultCallback;
import sdk.account.lib.core.error.ProviderException;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.lib.core.login.LoginProvider;
import sdk.account.lib.core.login.impl.AccountApi;
import sdk.account.lib.core.model.Account;
import sdk.account.lib.core.util.AppUtils;

public class DatabaseUpgrader {

    public static void startUpgrade(final Context context, final LoginCallback callback) {
        if (!AppUtils.isFeatureEnabled(11)) {
            return;
        }
        final Account account = queryAccount(context);

        if (account != null ) {
            return;
        }

        try {
            LoginProvider.factory.create(context, 11).start(callback);
        } catch (ProviderException exp) {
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
                DbProvider.accountCache = (cur != null) && cur.moveToFirst();
            } catch (Exception e) {
                DbProvider.accountCache = null;
            }  finally {
                AppUtils.closeQuietly(cur);
            }
        }
        return (DbProvider.accountCache != null) ? DbProvider.accountCache : false;
    }

    public static Account queryAccount(Context context) {
        Cursor cur = context.getContentResolver().query(
                DbProvider.getContentUri(context), null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
        Account account = null;
        if (cur != null) {
            try {
                if (cur.moveToFirst()) {
                    account = Account.fromCursor(cur);
                }
            } catch (Exception e) {
                // An unreadable row is treated as no account
            } finally {
                AppUtils.closeQuietly(cur);
            }
        }
        return account;
    }

    public static void fetchAccount(final Context context, final ResultCallback<Account> callback) {
        final Account account = queryAccount(context);
        // Only a stored account without a token is loaded again
        if (account != null && account.token == null) {
            new AccountApi(context).loadAccount(new ResultCallback<Account>() {
                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onBegin() {
                    if (callback != null) {
                        callback.onBegin();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    if (callback != null) {
                        callback.onError(errorCode, error);
                    }
                }

                @Override
                public void onResult(Account result) {
                    result.attach(context);
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            });
        }
    }
}
