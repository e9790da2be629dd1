// Stand-in for the vendor SDK's settings base class (vendor.settings; no registry serves it): the app's subclass
// supplies the namespace, the config reads and the host names.
package vendor.settings;

public abstract class BaseSettings {
    public abstract String getNamespace();

    public abstract String getConfigValue(String key, String def);

    public abstract int getInt(String key, int def);

    public abstract long getLong(String key, long def);

    public abstract String getHost();

    public abstract String getAuthority();
}
