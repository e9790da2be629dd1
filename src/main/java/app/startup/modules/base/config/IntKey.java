/*
 * Immutable int wrapper with value equality, usable as a config value or as a hash key.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

public final class IntKey implements CacheKey<Integer> {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IntKey)) {
            return false;
        }

        IntKey intKey = (IntKey) o;
        return value == intKey.value;
    }

    public Integer getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // The int itself serves as the hash, so IntKey(7) hashes to 7 and equal keys always hash
        // alike.
        return value;
    }

    @Override
    public String toString() {
        // The output ends with the number followed by a closing parenthesis.
        return StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ) + value + ")";
    }
}
