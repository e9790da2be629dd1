package sdk.common.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.common.ui.base.PrivacyAgreementStore;
import runtime.app.context.AppContext;

// The stats SDK's run mode: restricted (no device details are read) until the user has agreed to the privacy
// agreement, and whether the app is a debuggable build.
public final class SdkConfig {
    private SdkConfig() {
    }

    public static boolean isRestricted() {
        Context context = AppContext.getContext2();
        return context == null || !PrivacyAgreementStore.INSTANCE.isPrivacyAgreementAgreed(context);
    }

    public static boolean isDebuggable() {
        Context context = AppContext.getContext2();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
