package sdk.account.core;

/**
 * Entry of the VIP sdk (its classes stand in app/feature/sync): one instance holding the sdk's store (rights session,
 * sync, pages) and its page helper.
 */
public final class LoginSdk {

    public static final Companion Companion = new Companion();

    private static final LoginSdk instance = new LoginSdk();

    public LoginStore store;

    public LoginHelper helper;

    public final LoginStore getStore() {
        return store;
    }

    public final LoginHelper getHelper() {
        return helper;
    }

    public static final class Companion {

        public final LoginSdk get() {
            return instance;
        }
    }
}
