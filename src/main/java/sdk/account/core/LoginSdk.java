package sdk.account.core;

/**
 * Entry of the VIP sdk (its classes stand in app/feature/sync): one instance holding the sdk's store (rights session,
 * sync, pages) and its page helper.
 */
public final class LoginSdk {

    public static final Companion Companion = new Companion();

    private static final LoginSdk instance = new LoginSdk();

    public static final LoginSdk shared = instance;

    public LoginStore store;

    public LoginHelper helper;

    public app.feature.sync.Config config;

    public final LoginStore getStore() {
        return store;
    }

    public final LoginHelper getHelper() {
        return helper;
    }

    public final app.feature.sync.Config getConfig() {
        return config;
    }

    public static final class Companion {

        public final LoginSdk get() {
            return instance;
        }

        // Keeps what the app hands the sdk as it starts (app.main.core.account.login.SdkInitializer) and makes its
        // page helper (app.feature.sync.LifeIndexType), handed the bridge the app installed at attach (BridgeHolder),
        // and its store (app.feature.sync.WebLauncher).
        public final void init(app.feature.sync.Config config) {
            instance.config = config;
            app.feature.sync.LifeIndexType helper = new app.feature.sync.LifeIndexType();
            if (feature.bridge.setup.BridgeHolder.bridge != null) {
                helper.setBridge(feature.bridge.setup.BridgeHolder.bridge);
            }
            instance.helper = helper;
            instance.store = new app.feature.sync.WebLauncher();
        }
    }
}
