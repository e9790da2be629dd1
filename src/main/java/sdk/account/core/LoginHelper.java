package sdk.account.core;

import android.content.Context;

import sdk.account.core.callback.LoginFlowCallback;

/**
 * The VIP sdk's page helper (app.feature.sync.LifeIndexType loads its pages): whether the sdk is ready, the login flow
 * callbacks, and opening its pages. openUrlDefaults fills in what the callers leave out, one bit of the mask per
 * argument (the page root, no folder, no resource).
 */
public interface LoginHelper {

    boolean isReady();

    void addCallback(LoginFlowCallback callback);

    String getRootPath();

    /** The login flow callback the app added, kept for the page flow. */
    LoginCallbackStore getStore();

    void openUrl(Context context, String home, String folderPath, int resourceId);

    static void openUrlDefaults(LoginHelper helper, Context context, String home, String folderPath, int resourceId,
                                int mask, Object marker) {
        helper.openUrl(context,
                (mask & 2) != 0 ? helper.getRootPath() : home,
                (mask & 4) != 0 ? "" : folderPath,
                (mask & 8) != 0 ? -1 : resourceId);
    }
}
