package base.module.vip.impl.external.bridge;

import android.app.Application;
import android.content.Context;

import app.core.base.callback.ResultCallback;
import app.main.core.account.login.LoginManager;
import sdk.account.core.LoginSdk;
import sdk.account.core.Session;

/**
 * The VIP module's bridge to the external VIP sdk (sdk.account.core.LoginSdk, reached through LoginManager): when the
 * sdk is there and ready its rights session answers the VIP questions and its pages are the VIP pages.
 */
public final class ExternalVip {

    private ExternalVip() {
    }

    public static boolean isEnabled() {
        return LoginSdk.Companion.get().getHelper() != null && LoginManager.INSTANCE.isReady();
    }

    public static Session getVipInfo() {
        return LoginManager.INSTANCE.getSession();
    }

    public static boolean isVip() {
        return LoginManager.INSTANCE.isWxInstalled();
    }

    public static void addListener(ResultCallback listener) {
        LoginManager.INSTANCE.addListener(listener);
    }

    public static void removeListener(ResultCallback listener) {
        LoginManager.INSTANCE.removeListener(listener);
    }

    public static void openGoodsPick(Context context, String type) {
        LoginManager.INSTANCE.openUrl(context, type);
    }

    public static void openVipPage(Context context) {
        LoginManager.INSTANCE.openWeChat(context);
    }

    public static void init(Application application) {
        if (LoginSdk.Companion.get().getStore() != null) {
            LoginManager.INSTANCE.setup(application);
        }
    }

    // After attribution the ready sdk would preload its pages (LoginManager.checkUpdate); their root address
    // (ApiUrls.getRootPath) is read under a hidden file and key, which with the hidden names decoding to "" is the slot
    // of the consent flag, a Boolean: the read throws and ends the start. So the preload stays unstarted (README).
    public static void onAttributionComplete(Application application) {
    }

    public static void refresh() {
        if (LoginSdk.Companion.get().getStore() != null) {
            LoginManager.INSTANCE.release();
        }
    }
}
