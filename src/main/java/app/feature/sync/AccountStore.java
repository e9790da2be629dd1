package app.feature.sync;

import app.main.core.account.login.LoginManager;

/** The account the rights belong to, as the sync sees it: the app's login (LoginManager) state and user id. */
public final class AccountStore {

    public static final Companion Companion = new Companion();

    private static final AccountStore instance = new AccountStore();

    public final boolean isLoggedIn() {
        return LoginManager.INSTANCE.isLoggedIn();
    }

    public final String getAccountId() {
        return LoginManager.INSTANCE.getUserId();
    }

    public static final class Companion {

        public final AccountStore getInstance() {
            return instance;
        }
    }
}
