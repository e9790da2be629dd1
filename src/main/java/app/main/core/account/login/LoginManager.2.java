package app.main.core.account.login;

import android.app.Activity;
import android.content.Context;

import sdk.account.core.LoginHelper;
import sdk.account.core.LoginSdk;
import sdk.account.core.LoginStore;
import sdk.account.core.Session;
import sdk.account.core.callback.LoginFlowCallback;
import app.core.base.callback.ResultCallback;
import sdk.account.core.flow.ActionCallback;

import eitt.CymeVo_2;

public final class LoginManager {
    public static final LoginManager INSTANCE = new LoginManager();

    public final void checkUpdate(Context context) {
        // 其余参数取默认值
        LoginHelper.openUrlDefaults(LoginSdk.Companion.get().getHelper(), context, null, null, 0, 14, null);
    }

    public final void addListener(ResultCallback wXCallback) {
        LoginSdk.Companion.get().getStore().addListener(wXCallback);
    }

    public final void removeListener(ResultCallback wXCallback) {
        LoginSdk.Companion.get().getStore().removeListener(wXCallback);
    }

    public final void openUrl(Context context, String url) {
        // 其余参数取默认值
        LoginStore.openUrlDefaults(LoginSdk.Companion.get().getStore(), context, url, null, 0,
                null, null, null, null, null, null, 1020, null);
    }

    public final boolean isWxInstalled() {
        return LoginSdk.Companion.get().getStore().getAccount().isAuthorized();
    }

    public final void release() {
        LoginSdk.Companion.get().getStore().release();
    }

    public final void setup(Context context) {
        LoginSdk.Companion.get().getStore().initialize(context);
    }

    public final Session getSession() {
        return LoginSdk.Companion.get().getStore().getAccount();
    }

    public final boolean isReady() {
        return LoginSdk.Companion.get().getHelper().isReady();
    }

    public final void addLoginCallback(eitt.eWthra.Wu.etttW<CymeVo_2> onLoginResult) {
        LoginSdk.Companion.get().getHelper().addCallback(new LoginFlowCallback() {

            @Override
            public void onDone() {
                onLoginResult.invoke();
            }

            @Override
            public void start(Activity activity, ActionCallback callback) {
            }

            @Override
            public boolean onCheck(Activity activity, boolean unused, boolean loggedIn) {
                return true;
            }

            @Override
            public void onClose(Activity activity) {
            }
        });
    }

    public final void openWeChat(Context context) {
        // 其余参数取默认值
        LoginStore.showDefaults(LoginSdk.Companion.get().getStore(), context, null, 0, 6, null);
    }
}
