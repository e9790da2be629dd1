/*
 * Shared contract for KeyLookup outcomes: a type code and a text description used in failure
 * reports.
 */
package app.core.startup.sdk.keys;

/**
 * key的解析结果
 */
public interface KeyLookupResult {
    int getType();

    String describe();
}
