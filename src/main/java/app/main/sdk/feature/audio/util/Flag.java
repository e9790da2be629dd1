/*
 * One static on/off switch that stays false until some code sets enabled.
 */
package app.main.sdk.feature.audio.util;

public class Flag {
    public static boolean enabled = false;
    public static boolean isEnabled() {
        return enabled;
    }
}
