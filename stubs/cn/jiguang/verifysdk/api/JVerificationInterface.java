// Stand-in for JiGuang's one-key login SDK (cn.jiguang.verifysdk, not served by Maven Central). No carrier answers here:
// init and pre-login report failure, isInitSuccess stays false and an auth attempt reports failure to its listener.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    public static final int CODE_NO_CARRIER = 2016;

    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(CODE_NO_CARRIER, "");
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(CODE_NO_CARRIER, "");
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener events) {
        if (listener != null) listener.onResult(CODE_NO_CARRIER, "", "");
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        uiConfig = portrait;
    }
}
