/*
 * Marker interface, typed by the wrapped value, implemented by IntKey, LongKey and StringKey so
 * that a CacheSpec can hold any of them.
 */
package app.startup.modules.base.config;

public interface CacheKey<S> {}
