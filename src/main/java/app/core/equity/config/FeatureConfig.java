package app.core.equity.config;

/** Switches of the equity code: whether each VIP check is reported as an event (off unless switched on). */
public final class FeatureConfig {

    public static final FeatureConfig INSTANCE = new FeatureConfig();

    public volatile boolean trackingEnabled;

    public final boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
