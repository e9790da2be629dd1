/*
 * Adapts TableBuilder.parseTaggedRecord to a Function1 for submitOrder. It returns null when the
 * reply is not a JSONObject, and checks no signature.
 */
package app.sdk.core.pay.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TicketResultParser extends Lambda<TaggedRecord> implements Function1<Object, TaggedRecord> {
    public static final TicketResultParser INSTANCE = new TicketResultParser();

    public TicketResultParser() {
        super(1);
    }

    @Override
    public final TaggedRecord invoke(Object it) {
        return TableBuilder.parseTaggedRecordFor(TableBuilder.INSTANCE, it);
    }
}
