package lib.account.sdk.core.util;

import android.os.Bundle;

import sdk.core.base.report.AppSdk;

// Hands the account sdk's events to the report logger, when one is set.
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    public void logEvent(Bundle bundle) {
        AppSdk.Logger logger = AppSdk.getLogger();
        if (logger != null) {
            logger.log(0, bundle);
        }
    }
}
