package app.feature.main.about;

import app.login.onekey.api.NetworkInfoProvider;
import app.login.onekey.api.TelephonyInfoProvider;

import android.content.Context;

import defPackage.PrivacyActivity;
import com.brilaria.lazyprofit.activity.WebActivity;

public final class WebPageLauncher {

    public static void openPrimaryPage(Context context) {
        WebActivity.Companion.start(context, NetworkInfoProvider.INSTANCE.get().getPrimaryText(context));
    }

    public static void openUserAgreement(Context context) {
        WebActivity.Companion.start(context, TelephonyInfoProvider.INSTANCE.get().getImsi(context));
    }

    public static void openSecondaryPage(Context context) {
        WebActivity.Companion.start(context, NetworkInfoProvider.INSTANCE.get().getSecondaryText(context));
    }

    public static void openPrivacyPolicy(Context context) {
        WebActivity.Companion.start(context, TelephonyInfoProvider.INSTANCE.get().getImei(context));
    }

    public static void openPrivacyActivity(Context context) {
        PrivacyActivity.startPrivacyActivity(context);
    }

}
