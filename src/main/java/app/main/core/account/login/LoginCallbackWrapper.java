package app.main.core.account.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sdk.account.core.login.step.LoginCallback;
import sdk.auth.core.client.model.LoginRecord;

public final class LoginCallbackWrapper implements LoginCallback {

    public final Function1<? super Boolean, Unit> callback;

    public LoginCallbackWrapper(final Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onLoginSuccess(LoginRecord loginInfo) {
        SessionStore.getInstance().clear();

        if (callback != null) {
            callback.invoke(true);
        }
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        if (callback != null) {
            callback.invoke(false);
        }
    }

    @Override
    public void onPreLogin(int loginType) {

    }

    @Override
    public void onPrePrepare(int loginType) {

    }

    @Override
    public void onPrepareFinish() {

    }
}
