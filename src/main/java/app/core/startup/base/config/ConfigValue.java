package app.core.startup.base.config;

// A value of the startup config, holding a T.
public interface ConfigValue<T> {
}
