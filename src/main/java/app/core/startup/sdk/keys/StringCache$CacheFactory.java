/*
 * Zero-argument function object that StringCache hands to its lazy holder; each call creates a
 * new, empty, insertion-ordered map.
 */
package app.core.startup.sdk.keys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringCache$CacheFactory extends Lambda<Map<String, String>> implements Function0<Map<String, String>> {
    public static final StringCache$CacheFactory INSTANCE = new StringCache$CacheFactory();

    public StringCache$CacheFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        return new LinkedHashMap<>();
    }
}
