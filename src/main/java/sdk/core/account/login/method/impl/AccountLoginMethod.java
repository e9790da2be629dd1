/*
 * A login step that takes an account name from a Bundle, logs in through AccountClient.login with
 * action 9, saves the LoginResult, and reports each stage to a LoginCallback. On a request, the
 * callback sees onPrePrepare, then onPreLogin when the request starts, then onPrepareFinish
 * followed by either onLoginSuccess or onLoginFailed. LoginTracker records the start and any error
 * code and message.
 */
package sdk.core.account.login.method.impl;

import android.os.Bundle;

import common.text.codec.core.NumberDecoder;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.support.LoginTracker;
import lib.account.sdk.request.builder.RequestCallback;

public class AccountLoginMethod extends AbstractLoginStep {
    public AccountLoginMethod(ContextProvider context, int code) {
        super(context, code);
    }

    @Override
    public void prepare(Bundle params, final LoginCallback loginCallback) {
        // onPrePrepare fires before the params check, so it is sent even when no login follows.
        if (loginCallback != null) {
            loginCallback.onPrePrepare(code);
        }
        // With no params, the step ends with just onPrepareFinish: no request, no tracking, and no
        // success or failure call.
        if (params == null) {
            if (loginCallback != null) {
                loginCallback.onPrepareFinish();
            }
            return;
        }
        LoginTracker.INSTANCE.reportStart(code);
        // A missing key gives a null name, which AccountClient.login rejects with -4113 through
        // onError below.
        String accountName = params.getString(NumberDecoder.decode(new byte[]{}, new byte[]{}));
        AccountClient fetchManager = new AccountClient(host.getContext());
        fetchManager.login(accountName, 9, new RequestCallback<LoginResult>() {
            @Override
            public void onResult(LoginResult data) {
                // The result is saved before any callback runs, and this happens even when
                // loginCallback is null.
                data.save(host.getContext(), data);
                if (loginCallback != null) {
                    loginCallback.onPrepareFinish();
                    loginCallback.onLoginSuccess(data);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                // Errors are tracked and passed on with the code and message unchanged.
                LoginTracker.INSTANCE.reportEvent(code, errCode, msg);
                if (loginCallback != null) {
                    loginCallback.onPrepareFinish();
                    loginCallback.onLoginFailed(errCode, msg);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
                if (loginCallback != null) {
                    loginCallback.onPreLogin(code);
                }
            }
        });
    }

    /**
     * Nothing happens here; the whole login is driven from prepare.
     */
    @Override
    public void doStart(LoginCallback loginCallback) {
    }
}
