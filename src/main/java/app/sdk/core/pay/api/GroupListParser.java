/*
 * Parses a goods-group response and stores the result as the shared group cache in TableBuilder,
 * so later getGroups calls with a non-empty cache skip the request.
 */
package app.sdk.core.pay.api;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

public final class GroupListParser extends Lambda<List<? extends VipGoodsGroup>>
        implements Function1<Object, List<? extends VipGoodsGroup>> {
    public static final GroupListParser INSTANCE = new GroupListParser();

    public GroupListParser() {
        super(1);
    }

    @Override
    public final List<VipGoodsGroup> invoke(Object it) {
        TableBuilder.setCachedGroups(TableBuilder.parseGroupListFor(TableBuilder.INSTANCE, it));
        // The cache is returned rather than a local copy, so the caller and getGroups see the same
        // list object.
        return TableBuilder.getCachedGroups();
    }
}
