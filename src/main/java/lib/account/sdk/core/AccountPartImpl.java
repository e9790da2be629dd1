/*
 * Implements the account parts API on top of the SDK. Each call either reads the stored login
 * record through AccountManager, using the context given at construction, or reads settings from
 * the AccountSdk holder. Login records are wrapped in AccountImpl before they are returned. Guest
 * registration events pass through RegisterCallbackAdapter, which turns each LoginResult into an
 * Account. Methods that read AccountSdk depend on its holder, which getHolder creates on demand if
 * none was set.
 */
package lib.account.sdk.core;

import android.content.Context;
import android.content.res.Resources;

import org.n.account.parts.api.Account;
import org.n.account.parts.api.AccountPartApi;
import org.n.account.parts.api.AuthFailure;
import org.n.account.parts.api.RegisterCallback;

import lib.account.sdk.core.error.SessionException;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.model.LoginResult;
import lib.account.sdk.core.session.AccountManager;
import lib.account.sdk.core.util.CookieUtils;
import sdk.service.client.core.util.LocaleUtils;

public class AccountPartImpl implements AccountPartApi {
    public final Context context;

    public AccountPartImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkLocaleAndUpdate(Resources resources) {
        // The return value is whatever LocaleUtils.setLocale reports. The locale comes from the
        // holder's public field, which starts as null.
        return LocaleUtils.setLocale(resources, AccountSdk.getLocale());
    }

    @Override
    public String composeCookieWithSession(String s) throws AuthFailure {
        LoginResult record = AccountManager.getAccount(context);
        try {
            return CookieUtils.signPayload(context, record, s);
        } catch (SessionException sessionException) {
            throw new AuthFailure(sessionException);
        }
    }

    @Override
    public String getAppId() {
        return AccountSdk.getValueMapper().getAppId();
    }

    @Override
    public Account getCurrentAccount() {
        LoginResult accountRecord = AccountManager.getAccount(context);
        // AccountImpl accepts a null record and then answers null from both getters instead of
        // throwing.
        return new AccountImpl(accountRecord);
    }

    @Override
    public boolean isLogined() {
        return AccountManager.hasAccountRecord(context);
    }

    @Override
    public void registerGuest(RegisterCallback registerCallback) {
        AccountManager.registerGuest(context, new RegisterCallbackAdapter(registerCallback));
    }

    @Override
    public boolean windowIsTranslucent() {
        return AccountSdk.isWindowTranslucent();
    }

    /**
     * Forwards every LoginCallback event to the API's RegisterCallback unchanged, except success,
     * whose LoginResult is wrapped first.
     */
    public static class RegisterCallbackAdapter implements LoginCallback {
        public final RegisterCallback callback;

        public RegisterCallbackAdapter(RegisterCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoginFailed(int i, String s) {
            callback.onLoginFailed(i, s);
        }

        @Override
        public void onLoginSuccess(LoginResult accountRecord) {
            // A null result is passed on as null, not as an AccountImpl holding null, so the
            // caller can tell that no account came back.
            if (accountRecord == null) {
                callback.onLoginSuccess(null);
            } else {
                callback.onLoginSuccess(new AccountImpl(accountRecord));
            }
        }

        @Override
        public void onPreLogin(int i) {
            callback.onPreLogin(i);
        }

        @Override
        public void onPrePrepare(int i) {
            callback.onPrePrepare(i);
        }

        @Override
        public void onPrepareFinish() {
            callback.onPrepareFinish();
        }
    }

    /**
     * Read-only view of one LoginResult: the nickname maps to its label field and the number
     * getter maps to its id field.
     */
    public static class AccountImpl implements Account {

        public final LoginResult record;

        public AccountImpl(LoginResult record) {
            this.record = record;
        }

        @Override
        public String getNickname() {
            return record == null ? null : record.label;
        }

        @Override
        public String getSupaNo() {
            return record == null ? null : record.id;
        }
    }
}
