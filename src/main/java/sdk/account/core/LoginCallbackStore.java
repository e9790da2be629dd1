package sdk.account.core;

import sdk.account.core.callback.LoginFlowCallback;

/**
 * Where the VIP sdk's page helper keeps the login flow callback the app added (LoginHelper.addCallback): the page
 * flow (app.client.core.flow.ActivityFlow) asks it whether the account may go on, and clears it when done.
 */
public final class LoginCallbackStore {
    private LoginFlowCallback auth;

    public LoginFlowCallback getAuth() {
        return auth;
    }

    public void setAuth(LoginFlowCallback auth) {
        this.auth = auth;
    }

    public void clear() {
        auth = null;
    }
}
