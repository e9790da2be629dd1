/*
 * A login step that reads a phone value from a Bundle, logs in through AccountClient.login with
 * action 12, saves the LoginResult and reports to a LoginCallback. The callback order matches
 * AccountLoginMethod: onPrePrepare, onPreLogin at request start, then onPrepareFinish followed by
 * success or failure. It makes no LoginTracker calls, and any error reaches the callback as -101
 * with the original message.
 */
package sdk.core.account.login.method.impl;

import android.os.Bundle;

import common.text.codec.core.NumberDecoder;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.model.LoginResult;
import lib.account.sdk.request.builder.RequestCallback;

public class PhoneLoginMethod extends AbstractLoginStep {

    static {
        NumberDecoder.decode(new byte[]{}, new byte[]{});
    }

    public PhoneLoginMethod(ContextProvider context, int code) {
        super(context, code);
    }

    @Override
    public void prepare(Bundle params, final LoginCallback loginCallback) {
        if (loginCallback != null) {
            loginCallback.onPrePrepare(code);
        }
        // Null params end the step with only onPrepareFinish, after onPrePrepare has already
        // fired.
        if (params == null) {
            if (loginCallback != null) {
                loginCallback.onPrepareFinish();
            }
            return;
        }
        // If the key is absent, phone is null, so login calls onError with -4113 without sending a
        // request, and the step then reports that as -101.
        String phone = params.getString(NumberDecoder.decode(new byte[]{}, new byte[]{}));
        AccountClient fetchManager = new AccountClient(host.getContext());
        fetchManager.login(phone, 12, new RequestCallback<LoginResult>() {
            @Override
            public void onResult(LoginResult data) {
                // The result is stored before onLoginSuccess is called, and this happens even when
                // loginCallback is null.
                data.save(host.getContext(), data);
                if (loginCallback != null) {
                    loginCallback.onPrepareFinish();
                    loginCallback.onLoginSuccess(data);
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                // Every failure is passed on with the same error code
                if (loginCallback != null) {
                    loginCallback.onPrepareFinish();
                    loginCallback.onLoginFailed(-101, msg);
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
     * Left empty, since prepare performs the whole login.
     */
    @Override
    public void doStart(LoginCallback loginCallback) {
    }
}
