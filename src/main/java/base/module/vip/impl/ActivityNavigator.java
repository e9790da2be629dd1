/*
 * Implements the VIP service as one shared instance that sends each call either to the external
 * VIP bridge or to the local login manager, preferences and screens. The start-time, VIP-status,
 * goods-pick and VIP-page methods first check ExternalVip.isEnabled(); they use the bridge when it
 * is enabled and fall back to local values or activities when it is not. Login, token, expiry
 * check and checksum always go to LoginManager, listener add and remove always go to the bridge,
 * and openArticle always opens the local article screen.
 */
package base.module.vip.impl;

import base.module.vip.api.VipService;
import base.module.vip.impl.external.bridge.ExternalVip;
import app.main.core.account.login.LoginManager;
import app.core.base.module.pay.PrefsAccessor;
import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.ArticleActivity;
import defPackage.GoodsPickActivity;
import defPackage.VipOrderWebActivity;

import app.core.base.callback.ResultCallback;
import app.core.base.module.pay.PrefsWrapper;

public final class ActivityNavigator implements VipService {

    /**
     * Singleton that ServiceRegistrar stores in the service registry under the ActivityService
     * key.
     */
    public static final ActivityNavigator INSTANCE = new ActivityNavigator();

    @Override
    public long getStartTime() {
        // With the bridge enabled, the result is the expiry from the bridge's VIP info, not a
        // start time; otherwise it is the start time kept in preferences.
        if (ExternalVip.isEnabled()) {
            return ExternalVip.getVipInfo().getExpiry();
        }
        return PrefsAccessor.INSTANCE.getStartTime();
    }

    /**
     * Always false, so the local branch of isVip reduces to whether LoginManager.canLogin() is
     * true.
     */
    public final boolean isFallbackAllowed() {
        return false;
    }

    @Override
    public boolean isVip() {
        if (ExternalVip.isEnabled()) {
            return ExternalVip.isVip();
        }
        return LoginManager.INSTANCE.canLogin() || isFallbackAllowed();
    }

    @Override
    public void addListener(ResultCallback listener) {
        ExternalVip.addListener(listener);
    }

    @Override
    public void login(Activity activity) {
        LoginManager.INSTANCE.login(activity);
    }

    @Override
    public boolean isExpired(long startTime) {
        return LoginManager.INSTANCE.isExpired(startTime);
    }

    @Override
    public String getToken() {
        return LoginManager.INSTANCE.getToken();
    }

    @Override
    public void showNotification(Context context, int type) {
        if (ExternalVip.isEnabled()) {
            ExternalVip.openGoodsPick(context, String.valueOf(type));
            return;
        }

        Intent intent = new Intent(context, GoodsPickActivity.class);
        // The extra's key comes from StringDecoder.decode and its value is the int type; the
        // bridge branch above gets the same type as a string instead.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);

        // Only an Activity can receive a result, so it is started with request code 101; any other
        // context just starts the screen with no result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 101);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void openVipPage(Context context) {
        if (ExternalVip.isEnabled()) {
            ExternalVip.openVipPage(context);
        } else {
            context.startActivity(new Intent(context, VipOrderWebActivity.class));
        }
    }

    @Override
    public void openArticle(Context context) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        context.startActivity(intent);
        // After the screen starts, a boolean under a decoded key is set to true in
        // PrefsWrapper.prefs; this runs whether or not the bridge is enabled.
        PrefsWrapper.prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public void removeListener(ResultCallback listener) {
        ExternalVip.removeListener(listener);
    }

    @Override
    public String computeChecksum(Context context, String pwdChecksum) {
        return LoginManager.INSTANCE.computeChecksum(context, pwdChecksum);
    }
}
