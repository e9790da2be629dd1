/*
 * Adapts a Kotlin Boolean callback to LoginCallback. Success clears the shared SessionState and
 * then reports true, failure reports false, and the three preparation hooks do nothing.
 */
package app.main.core.account.login;

import app.sdk.core.account.session.SessionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sdk.account.core.login.step.LoginCallback;
import sdk.account.core.login.model.LoginResult;

public final class LoginCallbackWrapper implements LoginCallback {

    /**
     * May be null; each invocation is guarded, so a null callback makes both outcomes silent.
     */
    public final Function1<? super Boolean, Unit> callback;

    public LoginCallbackWrapper(final Function1<? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onLoginSuccess(LoginResult loginInfo) {
        SessionState.getInstance().clear();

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
