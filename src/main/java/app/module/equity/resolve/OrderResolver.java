/*
 * Decides an EquityCountRecord for a goods id by scanning the cached order snapshots whose product
 * name equals that id. Flags gathered during the scan pick one of five types. In order of priority
 * these are 4, 3, 2, 5 and 1, each with its own message. labelFor maps a record's times value to
 * one of three labels from StatusLabels.
 */
package app.module.equity.resolve;

import com.brilaria.lazyprofit.bean.GoodsExtra;

import jaltano.CymeVo.etttW.We.CommentCache;
import app.module.equity.label.StatusLabels;
import app.analytics.core.events.EventLog;
import app.equity.data.model.EquityCountRecord;
import app.equity.data.model.OrderSnapshot;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.module.core.support.StringDecoder;

public final class OrderResolver {
    /**
     * Used as the tag of the debug log written in resolve.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final String labelFor(EquityCountRecord equityCountRecord) {
        Intrinsics.checkNotNullParameter(equityCountRecord, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int updateService = equityCountRecord.getTimes();
        // A times value of 2 or 3 gives the primary label, 4 gives the secondary label, and any
        // other value gives the default.
        return updateService != 2 ? updateService != 3 ? updateService != 4 ? StatusLabels.INSTANCE.defaultLabel() : StatusLabels.INSTANCE.secondaryLabel() : StatusLabels.INSTANCE.primaryLabel() : StatusLabels.INSTANCE.primaryLabel();
    }

    public final EquityCountRecord resolve(String goodsId) {
        // Stays 2 only in the branch where the pay mode matched without a usable bind id.
        int type = 2;
        Intrinsics.checkNotNullParameter(goodsId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Iterable cachedComments = CommentCache.instance.getCachedComments();
        String bindGoodsId = null;
        boolean payModeMatched = false;
        boolean typeTwo = false;
        boolean stateThree = false;
        // With no cache, every flag stays false and the result is type 1 with a null bind id.
        if (cachedComments != null) {
            Iterator it = cachedComments.iterator();
            while (it.hasNext()) {
                OrderSnapshot orderSnapshot = (OrderSnapshot) it.next();
                if (Intrinsics.areEqual(orderSnapshot.getProductName(), goodsId)) {
                    // A snapshot in state 3 ends the search without a match
                    if (orderSnapshot.status == 3) {
                        // Can only be set before a pay-mode match, since both cases break, so the
                        // two flags are never both true.
                        stateThree = true;
                        break;
                    }
                    // Set by any earlier matching snapshot, or by the matching one itself, because
                    // this check runs before the pay-mode test.
                    if (orderSnapshot.getType() == 2) {
                        typeTwo = true;
                    }
                    GoodsExtra extra = orderSnapshot.getExtra();
                    // A null extra counts as no match.
                    if (Intrinsics.areEqual(extra != null ? extra.getPayMode() : null, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The bind id may be null or empty here; the next check filters that out.
                        bindGoodsId = orderSnapshot.getExtra().getBindGoodsId();
                        payModeMatched = true;
                        break;
                    }
                }
            }
        }
        boolean hasBindGoodsId = payModeMatched && bindGoodsId != null && bindGoodsId.length() > 0;
        boolean bindableTypeTwo = hasBindGoodsId && typeTwo;
        EventLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), LOG_TAG);
        String message;
        // Example: a pay-mode match with bind id "g2" that also saw a type-2 snapshot gives type
        // 4. Without the type-2 snapshot it gives type 3.
        if (bindableTypeTwo) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            type = 4;
        } else if (hasBindGoodsId) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            type = 3;
        } else if (payModeMatched) {
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
            bindGoodsId = goodsId;
        } else if (stateThree) {
            message = StringDecoder.decode(
                new byte[]{
                    (byte) (106),
                    (byte) (106),
                    (byte) (45),
                    (byte) (32),
                    (byte) (25),
                    (byte) (118),
                    (byte) (106),
                    (byte) (79),
                    (byte) (47),
                    (byte) (46),
                    (byte) (56),
                    (byte) (127),
                },
                new byte[]{}
            );
            // Reached only when the scan hit state 3 without any pay-mode match.
            type = 5;
        } else {
            message = StringDecoder.decode(
                new byte[]{
                    (byte) (-91),
                    (byte) (90),
                    (byte) (-19),
                    (byte) (42),
                    (byte) (-61),
                    (byte) (89),
                    (byte) (-91),
                    (byte) (74),
                    (byte) (-32),
                    (byte) (43),
                    (byte) (-9),
                    (byte) (122),
                },
                new byte[]{}
            );
            // No snapshot matched at all, so the bind id remains null.
            type = 1;
        }
        return new EquityCountRecord(goodsId, bindGoodsId, type, message);
    }
}
