/*
 * Adapts TableBuilder.parseOrderResult to a Kotlin Function1 so ApiRequest can parse a paged order
 * response. It returns null unless the response is a JSONObject whose signature verifies.
 */
package app.sdk.core.pay.api;

import app.sdk.core.common.codec.ListHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class OrderResultParser extends Lambda<ListHolder<VipOrder>>
        implements Function1<Object, ListHolder<VipOrder>> {
    public static final OrderResultParser INSTANCE = new OrderResultParser();

    public OrderResultParser() {
        super(1);
    }

    @Override
    public final ListHolder<VipOrder> invoke(Object it) {
        return TableBuilder.parseOrderResultFor(TableBuilder.INSTANCE, it);
    }
}
