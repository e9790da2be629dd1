package app.feature.main.about;

import app.feature.main.service.AgreementProvider;
import app.feature.main.service.UrlProvider;

import android.content.Context;

import defPackage.PrivacyActivity;
import ui.WebActivity;

public final class WebPageLauncher {

    public static void openPrimaryPage(Context context) {
        WebActivity.start(context, UrlProvider.getInstance().getPrimaryUrl(context));
    }

    public static void openUserAgreement(Context context) {
        WebActivity.start(context, AgreementProvider.getInstance().getUserAgreementUrl(context));
    }

    public static void openSecondaryPage(Context context) {
        WebActivity.start(context, UrlProvider.getInstance().getSecondaryUrl(context));
    }

    public static void openPrivacyPolicy(Context context) {
        WebActivity.start(context, AgreementProvider.getInstance().getPrivacyPolicyUrl(context));
    }

    public static void openPrivacyActivity(Context context) {
        PrivacyActivity.startPrivacyActivity(context);
    }

}
