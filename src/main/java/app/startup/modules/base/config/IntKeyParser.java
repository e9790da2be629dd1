/*
 * Stateless parser, shared through INSTANCE, that turns a decimal string into an IntKey or reports
 * absent.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IntKeyParser implements KeyParser<String, IntKey> {

    public static final IntKeyParser INSTANCE = new IntKeyParser();

    @Override
    public Optional<IntKey> parse(String keyFragment) {
        Intrinsics.checkNotNullParameter(keyFragment, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        // toIntOrNull yields null for non-numeric text and for values outside int range. For
        // example, "-7" gives -7 but "2147483648" gives null, which becomes absent.
        final Integer deserialized = StringsKt.toIntOrNull(keyFragment);
        Optional<IntKey> optional = Optional.fromNullable(deserialized == null ? null : KeyFactory.newIntKey(deserialized));
        Intrinsics.checkNotNullExpressionValue(optional, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return optional;
    }
}
