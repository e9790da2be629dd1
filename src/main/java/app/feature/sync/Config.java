package app.feature.sync;

import android.content.Context;

import kotlin.Unit;
import sdk.account.core.LoginStyle;

/**
 * What the app hands the VIP sdk as it starts (LoginSdk.Companion.init): its app-info strings, account state and
 * page settings. DefaultImpls gives the page settings that the app leaves as they are.
 */
public interface Config {
    String getName();

    String getDomain();

    String getPath();

    String getLocale();

    String getEndpoint();

    String getRegion();

    boolean isTracking();

    String getAppId();

    String getPublicKey();

    String getSource();

    String getUid();

    String getKey();

    String getSecret();

    void onNotify(Context context, String message, kotlin.jvm.functions.Function0<Unit> callback);

    String getSdkVersion();

    String getNetworkType();

    Integer getType();

    boolean hasAccountRecord();

    boolean isEnabledFlag();

    String getTitle();

    boolean isDebug();

    boolean isCancelable();

    LoginStyle getStyle();

    Integer getLogoId();

    /** Shows an ad at the given place and calls back when it is done (the ad SDK, vendor.ads.core.AdSdk). */
    default void showAd(android.app.Activity activity, String place, kotlin.jvm.functions.Function0<kotlin.Unit> onDone) {
        vendor.ads.core.AdSdk.show(activity, place, onDone::invoke);
    }

    final class DefaultImpls {
        public static String getTitle(Config config) {
            return null;
        }

        public static boolean isDebug(Config config) {
            return false;
        }

        public static boolean isCancelable(Config config) {
            return true;
        }

        public static LoginStyle getStyle(Config config) {
            return null;
        }

        public static Integer getLogoId(Config config) {
            return null;
        }
    }
}
