package app.feature.main;

import app.feature.main.router.PluginRouter;

/**
 * The app's store of what the pages share: its holder keeps the router of the plugin pages shown over the app
 * (the VIP buy page dismisses it as it closes). No router until one is set.
 */
public final class AppStore {
    public static final Companion Companion = new Companion();

    private static final AppStore instance = new AppStore();

    private final Holder holder = new Holder();

    public Holder getHolder() {
        return holder;
    }

    public static final class Companion {
        public AppStore getInstance() {
            return instance;
        }
    }

    public static final class Holder {
        private PluginRouter router;

        public PluginRouter getRouter() {
            return router;
        }

        public void setRouter(PluginRouter router) {
            this.router = router;
        }
    }
}
