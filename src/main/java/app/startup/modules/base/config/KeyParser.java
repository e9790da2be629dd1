/*
 * Converts a fragment into a key, returning an absent Optional when conversion fails.
 */
package app.startup.modules.base.config;

import com.google.common.base.Optional;

public interface KeyParser<F, T extends CacheKey<?>> {
    Optional<T> parse(F keyFragment);
}
