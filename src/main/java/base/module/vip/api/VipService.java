package base.module.vip.api;

import android.app.Activity;
import android.content.Context;

import StringDecoder.base.common.service.ActivityService;

/**
 * The VIP module's service as it names its members; the app looks it up as ActivityService (ActivityServiceAccess),
 * whose members hand on to these: isEnabled is isVip, getSessionId the login token, bindActivity the login,
 * getText the signature of a text, start the VIP page and stop the article page.
 */
public interface VipService extends ActivityService {

    boolean isVip();

    void login(Activity activity);

    String getToken();

    void openVipPage(Context context);

    void openArticle(Context context);

    String computeChecksum(Context context, String text);

    @Override
    default boolean isEnabled() {
        return isVip();
    }

    @Override
    default String getSessionId() {
        return getToken();
    }

    @Override
    default void bindActivity(Activity activity) {
        login(activity);
    }

    @Override
    default String getText(Context context, String key) {
        return computeChecksum(context, key);
    }

    @Override
    default void start(Context context) {
        openVipPage(context);
    }

    @Override
    default void stop(Context context) {
        openArticle(context);
    }
}
