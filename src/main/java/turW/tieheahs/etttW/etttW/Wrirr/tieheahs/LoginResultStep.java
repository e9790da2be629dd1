/*
 * Step that submits a verification code. restore stores the bundle, then the inherited restore,
 * prepare and start chain reaches doStart. doStart reads a code and an area from the bundle and
 * calls submitVerifyCode with the step id. On success the result is kept on the step and saved
 * only when the SDK value mapper is enabled, then reported. On failure the callback gets the
 * server's own code and message.
 */
package turW.tieheahs.etttW.etttW.Wrirr.tieheahs;

import android.os.Bundle;

import app.module.core.support.StringDecoder;
import lib.account.sdk.core.AccountSdk;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.step.LoginCallback;
import lib.account.sdk.request.builder.RequestCallback;
import sdk.core.account.login.method.impl.AccountClient;

public class LoginResultStep extends AbstractLoginStep {

    /**
     * Written by restore and read by doStart. Calling start without a prior restore therefore
     * takes the early-finish path when a callback is given.
     */
    public Bundle      bundle;
    /**
     * Last successful result, written through setLoginResult from the request callback.
     */
    public LoginResult loginResult;

    public LoginResultStep(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }

    @Override
    public void doStart(final LoginCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(stepId);
        }

        if (bundle == null && callback != null) {
            callback.onPrepareFinish();
            return;
        }

        String code = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String area = bundle.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        RequestCallback<LoginResult> callbackResult;
        AccountClient api = new AccountClient(this.context.getContext());
        callbackResult = new RequestCallback<LoginResult>() {

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(stepId);
                }

            }

            @Override
            public void onResult(LoginResult loginResult) {
                setLoginResult(LoginResultStep.this, loginResult);
                // Saving depends on the SDK-wide value mapper flag here, while the other steps
                // save every result.
                if (AccountSdk.getValueMapper().isEnabled()) {
                    loginResult.save(context.getContext(), loginResult);
                }
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(loginResult);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // For step id 7 with error code 40004, onPrepareFinish is skipped and only
                    // onLoginFailed follows. With code 40005, or with any other step id,
                    // onPrepareFinish comes first. Steps built by the factory for this class have
                    // id 7, so there the code alone decides.
                    if (getStepId(LoginResultStep.this) != 7 || code != 40004) {
                        callback.onPrepareFinish();
                    }

                    callback.onLoginFailed(code, msg);
                }

            }

            @Override
            public void onComplete() {
            }

        };
        // Besides the code and area, the step id and a decoded constant are sent with the request.
        api.submitVerifyCode(code, stepId, StringDecoder.decode(new byte[] {}, new byte[] {}), area, callbackResult);
    }

    @Override
    public void restore(Bundle params, LoginCallback callback) {
        this.bundle = params;
        // The bundle must be stored before super.restore. That call runs prepare, start and
        // doStart in the same call chain, and doStart reads the field.
        super.restore(params, callback);
    }

    /**
     * Stores the result on the given step and returns it unchanged, so the anonymous callback can
     * set the outer field through one call.
     */
    public static LoginResult setLoginResult(LoginResultStep step, LoginResult loginResult) {
        step.loginResult = loginResult;
        return loginResult;
    }

    public static int getStepType(LoginResultStep step) {
        return step.stepId;
    }

    public static ContextProvider getContextProvider(LoginResultStep step) {
        return step.context;
    }

    /**
     * Returns the same field as getStepType.
     */
    public static int getStepId(LoginResultStep step) {
        return step.stepId;
    }

}
