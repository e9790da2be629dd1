// Stand-in for the remote-config SDK's reader (vendor.config.remote; no registry serves it): there is no remote
// config here, so every read answers the default it is given.
package vendor.config.remote;

public final class Reporter {
    public static final Reporter instance = new Reporter();

    public String getConfigValue(String key, String def) {
        return def;
    }

    public int getInt(String key, int def) {
        return def;
    }

    public long getLong(String key, long def) {
        return def;
    }
}
