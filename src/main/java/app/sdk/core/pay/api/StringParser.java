/*
 * Adapts TableBuilder.parseSignedString to a Function1. The parser yields the response string only
 * when its signature verifies, and null otherwise.
 */
package app.sdk.core.pay.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringParser extends Lambda<String> implements Function1<Object, String> {
    public static final StringParser INSTANCE = new StringParser();

    public StringParser() {
        super(1);
    }

    @Override
    public final String invoke(Object it) {
        return TableBuilder.parseSignedStringFor(TableBuilder.INSTANCE, it);
    }
}
