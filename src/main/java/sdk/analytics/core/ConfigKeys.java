package sdk.analytics.core;

// Keys of the analytics settings kept in sdk.stats.core.util.PrefsStore's default preferences.
public final class ConfigKeys {
    // 1 when the server has switched event reporting on (EventReporter sends nothing otherwise).
    public static final String TRACKING_SWITCH = "tracking_switch";
}
