// Stand-in for the VIP sdk's page helper (sdk.account.core.LoginHelper), which the sdk makes as it starts
// (LoginSdk.Companion.init). The sdk's H5 pages are not in the tree, so it never becomes ready and opens no page;
// the app then reads the VIP state from its own rights sync, as it does whenever the sdk is not ready. It keeps the
// login flow callback the app adds in its store, which the web page's flow (ActivityFlow) reads.
package sdk.account.core;

import android.content.Context;

import sdk.account.core.callback.LoginFlowCallback;

public final class PageHelperStandIn implements LoginHelper {
    private final LoginCallbackStore store = new LoginCallbackStore();

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void addCallback(LoginFlowCallback callback) {
        // never ready, so the sdk's login flow never starts and no callback is called; the callback is kept
        store.setAuth(callback);
    }

    @Override
    public LoginCallbackStore getStore() {
        return store;
    }

    @Override
    public String getRootPath() {
        return "";
    }

    @Override
    public void openUrl(Context context, String home, String folderPath, int resourceId) {
    }
}
