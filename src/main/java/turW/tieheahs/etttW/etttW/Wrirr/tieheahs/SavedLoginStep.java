package turW.tieheahs.etttW.etttW.Wrirr.tieheahs;

import android.os.Bundle;

import app.module.core.support.StringDecoder;
import sdk.account.core.login.model.LoginResult;
import sdk.account.core.login.step.AbstractLoginStep;
import sdk.account.core.login.step.ContextProvider;
import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.net.callback.ApiCallback;

public class SavedLoginStep extends AbstractLoginStep {

    public SavedLoginStep(ContextProvider contextProvider, int type) {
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

        if (params == null && callback != null) {
            callback.onPrepareFinish();
            return;
        }

        String loginToken = params.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        LoginApi api = new LoginApi(this.context.getContext());
        ApiCallback<LoginResult> callbackResult = new ApiCallback<LoginResult>() {

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(stepId);
                }

            }

            @Override
            public void onResult(LoginResult loginResult) {
                loginResult.save(context.getContext(), loginResult);
                if (callback != null) {
                    callback.onSuccess(loginResult);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onLoginFailed(-101, msg);
                }

            }

            @Override
            public void onComplete() {
            }

        };
        api.registerAccount(loginToken, StringDecoder.decode(new byte[] {}, new byte[] {}), callbackResult);
    }

    public static ContextProvider getContextProvider(SavedLoginStep step) {
        return step.context;
    }

    public static int getStepType(SavedLoginStep step) {
        return step.stepId;
    }

}
