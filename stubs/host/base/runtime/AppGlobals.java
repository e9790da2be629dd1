// Stand-in for the vendor runtime's AppGlobals.getValue(key, value, default): it decrypts a configuration value with a
// key. The keys and values are hidden here (they decode to ""), so the stand-in gives the default it is handed.
package host.base.runtime;

public final class AppGlobals {
    public static String getValue(String key, String value, String defaultValue) {
        return defaultValue;
    }
}
