/*
 * Adapts TableBuilder.parseStatusResult to a Function1 for ApiRequest. A verified response also
 * updates the stored end time and count as a side effect.
 */
package app.sdk.core.pay.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusResultParser extends Lambda<CodeTime> implements Function1<Object, CodeTime> {
    public static final StatusResultParser INSTANCE = new StatusResultParser();

    public StatusResultParser() {
        super(1);
    }

    @Override
    public final CodeTime invoke(Object it) {
        return TableBuilder.parseStatusFor(TableBuilder.INSTANCE, it);
    }
}
