/*
 * Typed configuration entry that reads a raw string by name from a source the subclass supplies
 * through lookup. It converts that string with a KeyParser and falls back to a fixed default. get
 * is the read path; toString calls lookup again, so it shows the current raw value next to the
 * default.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;

public abstract class CacheSpec<ValueType extends CacheKey<?>> {
    public final String name;
    public final ValueType defaultValue;
    public final KeyParser<String, ValueType> parser;

    public CacheSpec(String name, ValueType defaultValue, KeyParser<String, ValueType> parser) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        Intrinsics.checkNotNullParameter(parser, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        this.name = name;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    /**
     * The default comes back both when lookup yields null and when the parser gives absent; with
     * IntKeyParser, raw "42" gives IntKey(42) while "abc" gives the default.
     */
    public final ValueType get() {
        final String rawVal = lookup(name);
        if (rawVal == null) {
            return defaultValue;
        }

        ValueType value = parser.parse(rawVal).or(defaultValue);
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return value;
    }

    /**
     * Returning null here is what signals "no value" and makes get use the default.
     */
    public abstract String lookup(String name);

    @Override
    public String toString() {
        java.lang.String s;
        Intrinsics.checkNotNullExpressionValue(s = MoreObjects
            .toStringHelper(this)
            .add(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), name)
            .add(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), lookup(name))
            .add(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), defaultValue)
            .toString(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ));
        return s;
    }
}
