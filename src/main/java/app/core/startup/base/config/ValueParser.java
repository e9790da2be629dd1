package app.core.startup.base.config;

// Reads a config value of type O from its stored form I.
public interface ValueParser<I, O> {
}
