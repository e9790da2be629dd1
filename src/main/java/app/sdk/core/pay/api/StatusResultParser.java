package app.sdk.core.pay.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusResultParser extends Lambda<CountedRecord> implements Function1<Object, CountedRecord> {
    public static final StatusResultParser INSTANCE = new StatusResultParser();

    public StatusResultParser() {
        super(1);
    }

    @Override
    public final CountedRecord invoke(Object it) {
        return TableBuilder.parseStatusFor(TableBuilder.INSTANCE, it);
    }
}
