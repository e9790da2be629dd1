package app.core.startup.base.config;

// One entry of the startup config: its key, the value it starts with and the parser that reads the stored text into a
// value; resolve gives the stored text for a key (LookupValue reads it from the app's config).
public abstract class ConfigEntry<V extends ConfigValue<?>> {
    public final String key;
    public final V initValue;
    public final ValueParser<String, V> parser;

    public ConfigEntry(String key, V initValue, ValueParser<String, V> parser) {
        this.key = key;
        this.initValue = initValue;
        this.parser = parser;
    }

    public abstract String resolve(String key);
}
