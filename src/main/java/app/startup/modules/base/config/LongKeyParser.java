/*
 * Stateless parser, shared through INSTANCE, that turns a decimal string into a LongKey or reports
 * absent.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LongKeyParser implements KeyParser<String, LongKey> {

    public static final LongKeyParser INSTANCE = new LongKeyParser();

    @Override
    public Optional<LongKey> parse(String keyFragment) {
        Intrinsics.checkNotNullParameter(keyFragment, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        // Null comes from non-numeric text or overflow: "9223372036854775807" parses but one more
        // than that does not, and both "" and "12a" give absent.
        final Long deserialized = StringsKt.toLongOrNull(keyFragment);
        Optional<LongKey> optional = Optional.fromNullable(deserialized == null ? null : KeyFactory.newLongKey(deserialized));
        Intrinsics.checkNotNullExpressionValue(optional, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return optional;
    }
}
