/*
 * Login step that works through restore. It reads a token from the given bundle and sends it with
 * a decoded constant to AccountClient.loginWithPassword. The caller's LoginCallback gets
 * onPrePrepare first and onPreLogin when the request starts. It then gets onPrepareFinish followed
 * by success or failure.
 */
package turW.tieheahs.etttW.etttW.Wrirr.tieheahs;

import android.os.Bundle;

import app.module.core.support.StringDecoder;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.step.LoginCallback;
import lib.account.sdk.request.builder.RequestCallback;
import sdk.core.account.login.method.impl.AccountClient;

public class CodeLoginStep extends AbstractLoginStep {

    public CodeLoginStep(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }

    @Override
    public void doStart(final LoginCallback callback) {

    }

    @Override
    public void restore(Bundle params, final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(stepId);
        }

        // A null bundle ends the step right after onPrePrepare, closing it with onPrepareFinish
        // before any request is made.
        if (params == null && callback != null) {
            callback.onPrepareFinish();
            return;
        }

        String token = params.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        AccountClient api = new AccountClient(this.context.getContext());
        RequestCallback<LoginResult> callbackResult = new RequestCallback<LoginResult>() {

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(stepId);
                }

            }

            @Override
            public void onResult(LoginResult loginResult) {
                // The result is saved before the callback is told, so saving happens even when no
                // callback was given.
                loginResult.save(context.getContext(), loginResult);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(loginResult);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    // The server's error code is replaced by the fixed -101; only its message is
                    // passed on.
                    callback.onLoginFailed(-101, msg);
                }

            }

            @Override
            public void onComplete() {
            }

        };
        api.loginWithPassword(token, StringDecoder.decode(new byte[] {}, new byte[] {}), callbackResult);
    }

    /**
     * Static accessors that return the step's provider and id; they read the same public fields as
     * direct access.
     */
    public static ContextProvider getContextProvider(CodeLoginStep step) {
        return step.context;
    }

    public static int getStepType(CodeLoginStep step) {
        return step.stepId;
    }
}
