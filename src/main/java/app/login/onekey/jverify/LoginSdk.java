/*
 * Starts the one-key verification SDK during app initialization and mirrors its progress into
 * LoginStateManager. onInit turns SDK debug mode off, publishes InitializingState, then
 * initializes the SDK. Its completion callback runs preLogin, which publishes a FailedState built
 * from the init code and message, then LoadingState, then starts a pre-login. The pre-login result
 * reaches onCarrierError as a CarrierErrorState.
 */
package app.login.onekey.jverify;

import app.module.core.support.StringDecoder;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;

public final class LoginSdk extends AppInitializer {
    public static final LoginSdk INSTANCE;

    static {
        // Decodes a string when the class loads; the result is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new LoginSdk();
    }

    @Override
    public void onInit(Application application) {
        JVerificationInterface.setDebugMode(false);
        LoginStateManager.INSTANCE.setState(LoginState.InitializingState.INSTANCE);
        JVerificationInterface.init(application, (code, msg) -> preLogin(application, code, msg));
    }

    public static final void preLogin(Application application, int code, String msg) {
        LoginStateManager.INSTANCE.setState(new LoginState.FailedState(code, msg));
        LoginStateManager.INSTANCE.setState(LoginState.LoadingState.INSTANCE);
        // timeout in milliseconds
        JVerificationInterface.preLogin(application, 5000, LoginSdk::onCarrierError);
    }

    public static final void onCarrierError(int code, String msg) {
        LoginStateManager manager = LoginStateManager.INSTANCE;
        manager.setState(new LoginState.CarrierErrorState(code, msg));
    }
}
