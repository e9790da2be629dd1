package app.shell.web;

import app.feature.sync.StatsSource;
import app.shell.web.navigation.Navigator;

/**
 * The web module's services and page settings that the host app hands it (WebPageFragment reads them): the router
 * that makes the navigator opened after a page loads, and the loading colour, the loading/error layout and the page
 * background. Nothing is set until the host sets it: no navigator, the page's own layout, colour and background.
 */
public final class ServiceLocator {
    public static final Companion Companion = new Companion();

    private static Services services = new Services(() -> null);
    private static Config config = new Config(null, null, null);

    public static final class Companion {
        public Services getServices() {
            return services;
        }

        public void setServices(Services value) {
            services = value;
        }

        public Config getConfig() {
            return config;
        }

        public void setConfig(Config value) {
            config = value;
        }
    }

    /** The module's services. */
    public static final class Services {
        private final Router router;

        public Services(Router router) {
            this.router = router;
        }

        public Router getRouter() {
            return router;
        }
    }

    /** Makes the navigator a loaded page opens (null for none). */
    public interface Router {
        Navigator createNavigator();
    }

    /** The page settings; null leaves the page's own. */
    public static final class Config {
        private final Integer loadingColor;
        private final StatsSource layoutConfig;
        private final Integer backgroundRes;

        public Config(Integer loadingColor, StatsSource layoutConfig, Integer backgroundRes) {
            this.loadingColor = loadingColor;
            this.layoutConfig = layoutConfig;
            this.backgroundRes = backgroundRes;
        }

        public Integer getLoadingColor() {
            return loadingColor;
        }

        public StatsSource getLayoutConfig() {
            return layoutConfig;
        }

        public Integer getBackgroundRes() {
            return backgroundRes;
        }
    }
}
