/*
 * Parser that accepts any non-null string as a StringKey.
 */
package app.startup.modules.base.config;

import app.module.core.support.StringDecoder;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class StringKeyParser implements KeyParser<String, StringKey> {

    public static final StringKeyParser INSTANCE = new StringKeyParser();

    @Override
    public Optional<StringKey> parse(String keyFragment) {
        Intrinsics.checkNotNullParameter(keyFragment, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));

        // The result is never absent, even for an empty fragment, so a CacheSpec using this parser
        // falls back to its default only when lookup returns null.
        Optional<StringKey> optional = Optional.of(KeyFactory.newStringKey(keyFragment));
        Intrinsics.checkNotNullExpressionValue(optional, StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        ));
        return optional;
    }
}
