/*
 * Static factories for the three key types; only the string factory null-checks its argument,
 * because the numeric ones take primitives.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class KeyFactory {

    public static StringKey newStringKey(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        return new StringKey(value);
    }

    public static LongKey newLongKey(long value) {
        return new LongKey(value);
    }

    public static IntKey newIntKey(int value) {
        return new IntKey(value);
    }
}
