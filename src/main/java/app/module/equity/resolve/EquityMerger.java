/*
 * Builds an EquityBundle from a list of WhiteBasedEquity items. mergeAll picks which items feed
 * the bundle: items whose code is one of two decoded values go through merge, and items whose code
 * appears in the current user id list go through process. process first calls merge, then records
 * the item's stamp and level in the bundle. The user id list comes from splitUserIds, which splits
 * the string from currentUserId. That string is a stored preference value, or the account id when
 * none is stored.
 */
package app.module.equity.resolve;

import app.feature.sync.AccountStore;
import app.analytics.core.events.EventLog;
import app.equity.data.model.EquityEndRecord;
import app.StringDecoder.data.model.WhiteBasedEquity;
import app.StringDecoder.data.model.EquityBundle;
import app.equity.data.model.EquityTimesEntry;
import app.client.common.util.PrefsHelper;
import runtime.app.context.AppContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.module.core.support.StringDecoder;

public final class EquityMerger {

    static {
        // Runs one decode when the class loads and discards the result.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Acts only when the item's code equals one of the two decoded values. The first such item
     * becomes the bundle's white equity. Later ones copy over only a positive stamp and a positive
     * level, so zero or negative values never clear what an earlier item set.
     */
    public final void merge(WhiteBasedEquity activeContext, EquityBundle builder) {
        if (Intrinsics.areEqual(activeContext.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                || Intrinsics.areEqual(activeContext.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            EventLog.logDebugWithDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}) + activeContext.getCode(), null, 2, null);
            if (builder.getWhiteEquity() == null) {
                builder.setWhiteEquity(activeContext);
            } else {
                if (activeContext.getStamp() > 0L) {
                    WhiteBasedEquity whiteEquity = builder.getWhiteEquity();
                    Intrinsics.checkNotNull(whiteEquity);
                    whiteEquity.setStamp(activeContext.getStamp());
                }
                if (activeContext.getLevel() > 0) {
                    WhiteBasedEquity whiteEquity2 = builder.getWhiteEquity();
                    Intrinsics.checkNotNull(whiteEquity2);
                    whiteEquity2.setLevel(activeContext.getLevel());
                }
            }
        }
    }

    /**
     * Returns the same builder it was given, after mutating it. A positive stamp replaces any
     * earlier time equity. A positive level appends a further times entry, so several items can
     * each add one.
     */
    public final EquityBundle process(WhiteBasedEquity activeContext, EquityBundle builder) {
        merge(activeContext, builder);
        if (activeContext.getStamp() > 0L) {
            EventLog.logDebugWithDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}) + activeContext.getCode(), null, 2, null);
            builder.setTimeEquity(new EquityEndRecord(activeContext.getId(), activeContext.getCode(), activeContext.getStamp(), activeContext.getMode()));
        }
        if (activeContext.getLevel() > 0) {
            EventLog.logDebugWithDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}) + activeContext.getCode(), null, 2, null);
            builder.addTimes(new EquityTimesEntry(activeContext.getId(), activeContext.getCode(), activeContext.getLevel(), activeContext.getExtra()));
        }
        return builder;
    }

    /**
     * The account id is passed as the preference default, and it is returned again if the lookup
     * yields null.
     */
    public String currentUserId() {
        String userId = AccountStore.Companion.getInstance().getAccountId();
        String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;
        // Stored value wins; the account value is the fallback
        String stored = PrefsHelper.getString(PrefsHelper.prefsName, AppContext.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        return stored != null ? stored : userId;
    }

    public EquityBundle mergeAll(List<WhiteBasedEquity> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EquityBundle result = new EquityBundle();
        // An empty list returns an empty bundle without reading the user ids.
        if (items.isEmpty()) {
            return result;
        }
        List<String> userIds = splitUserIds();
        // The isEmpty test is always false here, so this is the same as size != 1. A single item
        // skips all code checks and is processed directly.
        if (items.isEmpty() || items.size() != 1) {
            for (WhiteBasedEquity item : items) {
                // These items only go through merge and skip the early-exit check below, since
                // continue jumps past it.
                if (Intrinsics.areEqual(item.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || Intrinsics.areEqual(item.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    merge(item, result);
                    continue;
                }
                if (userIds.contains(item.getCode())) {
                    process(item, result);
                }
                // The scan stops early once the end record, times record and white equity are all
                // non-null. Later items are then ignored.
                if (result.getEndRecord() != null && result.getTimesRecord() != null && result.getWhiteEquity() != null) {
                    break;
                }
            }
            // Nothing matched: fall back to the first item
            if (result.getEndRecord() == null && result.getTimesRecord() == null && result.getWhiteEquity() == null) {
                // The first item is processed even if its code is in neither set.
                process(items.get(0), result);
            }
        } else {
            process(items.get(0), result);
        }
        EventLog.logDebugWithDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSummary(), null, 2, null);
        return result;
    }

    /**
     * Splits on a decoded delimiter, case-sensitive and with no piece limit. Empty pieces, such as
     * those from two delimiters in a row or a leading or trailing delimiter, are dropped. An empty
     * id therefore gives an empty list.
     */
    public List<String> splitUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        String userId = currentUserId();
        String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;
        Iterator iterator = StringsKt.split(userId,
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0).iterator();
        while (iterator.hasNext()) {
            String part = (String) iterator.next();
            if (part.length() > 0) {
                userIds.add(part);
            }
        }
        return userIds;
    }
}
