package app.module.equity.resolve;

import app.module.equity.account.AccountManager;
import app.module.equity.log.Logger;
import app.equity.data.model.EquityEndRecord;
import app.module.equity.model.EquityItem;
import app.module.equity.model.EquityResult;
import app.module.equity.model.EquityTimes;
import app.core.base.callback.ConfigProvider;

import eitt.eWthra.Wrirr.Wet_2;
import eitt.tehrWhhei.errethrta_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import storage.kv.core.KeyValueStore;
import app.module.core.support.StringDecoder;

public final class EquityMerger implements ConfigProvider {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void merge(EquityItem activeContext, EquityResult builder) {
        if (Wet_2.etttW(activeContext.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                || Wet_2.etttW(activeContext.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + activeContext.getCode(), null, 2, null);
            if (builder.getWhiteEquity() == null) {
                builder.setWhiteEquity(activeContext);
            } else {
                if (activeContext.getStamp() > 0L) {
                    EquityItem whiteEquity = builder.getWhiteEquity();
                    Wet_2.Wu(whiteEquity);
                    whiteEquity.setStamp(activeContext.getStamp());
                }
                if (activeContext.getLevel() > 0) {
                    EquityItem whiteEquity2 = builder.getWhiteEquity();
                    Wet_2.Wu(whiteEquity2);
                    whiteEquity2.setLevel(activeContext.getLevel());
                }
            }
        }
    }

    public final EquityResult process(EquityItem activeContext, EquityResult builder) {
        merge(activeContext, builder);
        if (activeContext.getStamp() > 0L) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + activeContext.getCode(), null, 2, null);
            builder.setTimeEquity(new EquityEndRecord(activeContext.getId(), activeContext.getCode(), activeContext.getStamp(), activeContext.getMode()));
        }
        if (activeContext.getLevel() > 0) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + activeContext.getCode(), null, 2, null);
            builder.addTimes(new EquityTimes(activeContext.getId(), activeContext.getCode(), activeContext.getLevel(), activeContext.getExtra()));
        }
        return builder;
    }

    public String currentUserId() {
        String userId = AccountManager.getInstance().getUserId();
        String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;
        // Stored value wins; the account value is the fallback
        String stored = KeyValueStore.INSTANCE.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        return stored != null ? stored : userId;
    }

    @Override
    public EquityResult mergeAll(List<EquityItem> items) {
        Wet_2.calratra(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EquityResult result = new EquityResult();
        if (items.isEmpty()) {
            return result;
        }
        List<String> userIds = splitUserIds();
        if (items.isEmpty() || items.size() != 1) {
            for (EquityItem item : items) {
                if (Wet_2.etttW(item.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || Wet_2.etttW(item.getCode(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    merge(item, result);
                    continue;
                }
                if (userIds.contains(item.getCode())) {
                    process(item, result);
                }
                if (result.getEndRecord() != null && result.getTimesRecord() != null && result.getWhiteEquity() != null) {
                    break;
                }
            }
            // Nothing matched: fall back to the first item
            if (result.getEndRecord() == null && result.getTimesRecord() == null && result.getWhiteEquity() == null) {
                process(items.get(0), result);
            }
        } else {
            process(items.get(0), result);
        }
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSummary(), null, 2, null);
        return result;
    }

    @Override
    public List<String> splitUserIds() {
        ArrayList<String> userIds = new ArrayList<>();
        String userId = currentUserId();
        String debugText = StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;
        Iterator iterator = errethrta_2.eteWhuhs(userId,
                new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, false, 0, 6,
                null).iterator();
        while (iterator.hasNext()) {
            String part = (String) iterator.next();
            if (part.length() > 0) {
                userIds.add(part);
            }
        }
        return userIds;
    }
}
