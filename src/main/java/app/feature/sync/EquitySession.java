/*
 * Holds a user's paid rights as an observable session. updateEquities takes a bundle and derives
 * the end time, the remaining count and a display name from its combo, end-record and times
 * entries, with later sources overriding earlier ones. It then stores the bundle as JSON in
 * preferences. The setters notify observers only when a value really changes. isAvailable decides
 * from the raw bundle whether the rights can be used now and may send a tracking event.
 * isExhausted and getExpiry read the cached fields instead.
 */
package app.feature.sync;

import app.core.equity.config.FeatureConfig;
import app.StringDecoder.data.model.WhiteBasedEquity;
import app.StringDecoder.data.model.EquityBundle;
import app.equity.data.model.EquityEndRecord;
import app.equity.data.model.EquityTimesEntry;
import app.client.common.util.PrefsHelper;
import app.analytics.core.events.EventBuilder;
import app.analytics.core.events.EventLog;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import runtime.app.context.AppContext;
import app.module.core.support.StringDecoder;

import java.util.Objects;
import java.util.Observable;

import org.json.JSONObject;

/**
 * Observers receive a decoded string as the notification argument. Gson field names come from the
 * SerializedName annotations on the fields.
 */
public final class EquitySession extends Observable implements sdk.account.core.Session {

    /**
     * The last bundle given to updateEquities. It may be null, and every reader checks it before
     * use.
     */
    @SerializedName("mEquities")
    public EquityBundle equities;

    /**
     * Volatile because setActive may run on another thread. While true, isAvailable returns true
     * without reading the bundle.
     */
    @SerializedName("paySuccessState")
    public volatile boolean paySuccessState;
    /**
     * Starts empty rather than null. updateEquities only ever passes non-null names to the setter.
     */
    public String equityName = "";
    /**
     * Compared with System.currentTimeMillis in isExhausted, so it holds epoch milliseconds; it is
     * 0 when no source gives an end time.
     */
    @SerializedName("endTime")
    public long endTime;
    @SerializedName("times")
    public int times;

    /**
     * 获取剩余次数
     */
    public final int timesRemaining() {
        return this.times;
    }

    public final int times() {
        return this.times;
    }

    /**
     * Notifies only on a real change, so applying the same bundle twice fires no second event.
     */
    public final void setTimes(int value) {
        if (this.times != value) {
            this.times = value;
            this.notifyUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final String getEquityName() {
        return this.equityName;
    }

    @SerializedName("equityName")
    public final String equityName() {
        return this.equityName;
    }

    public final void setEquityName(String value) {
        // Objects.equals lets a null current or new name be compared without failing.
        if (!Objects.equals(this.equityName, value)) {
            this.equityName = value;
            this.notifyUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long endTime() {
        return this.endTime;
    }

    public final void setEndTime(long value) {
        if (this.endTime != value) {
            this.endTime = value;
            this.notifyUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through toString, so each call runs isAvailable and may send a tracking event.
     */
    public final String toJsonString() {
        return toString();
    }

    /**
     * 刷新Json数据
     */
    public final void updateEquities(EquityBundle equities) {
        EventLog.logDebugWithDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}), null, 2, null);
        this.equities = equities;
        WhiteBasedEquity comboForEndTime;
        long newEndTime;
        // The combo equity supplies the first end time, or 0 when the bundle or combo is absent.
        if (equities != null && (comboForEndTime = equities.getComboEquity()) != null) {
            newEndTime = comboForEndTime.getEndTime();
        } else {
            newEndTime = 0L;
        }
        WhiteBasedEquity comboForTimes;
        int newTimes;
        // The combo supplies the first count, or 0 when absent.
        if (this.equities != null && (comboForTimes = this.equities.getComboEquity()) != null) {
            newTimes = comboForTimes.getTimes();
        } else {
            newTimes = 0;
        }
        WhiteBasedEquity comboForName;
        String name;
        // The combo name, or an empty string, is kept as the fallback name for the steps below.
        if (this.equities == null || (comboForName = this.equities.getComboEquity()) == null
                || (name = comboForName.getName()) == null) {
            name = "";
        }
        // An end record overrides the combo end time. For example, combo 1000 with record 2000
        // gives 2000; with no record it stays 1000.
        if (this.equities != null) {
            EquityEndRecord endRecord = this.equities.getEndRecord();
            if (endRecord != null) {
                newEndTime = endRecord.getEndTime();
            }
        }
        setEndTime(newEndTime);
        // A times entry overrides the combo count even when its own count is 0. For example, combo
        // 3 with entry 0 gives 0.
        if (this.equities != null) {
            EquityTimesEntry timesEquity = this.equities.getTimesEquity();
            if (timesEquity != null) {
                newTimes = timesEquity.getTimes();
            }
        }
        setTimes(newTimes);

        WhiteBasedEquity comboEquity;
        CharSequence comboName;
        // Names are applied in the order combo, end record, times entry, and only non-empty names
        // count, so the last one wins. For example, combo "A", record "" and entry "B" give "B".
        // If all are empty, the previous name is kept.
        if (this.equities != null && (comboEquity = this.equities.getComboEquity()) != null
                && (comboName = comboEquity.getName()) != null && comboName.length() > 0) {
            WhiteBasedEquity currentCombo;
            String newName;
            if (this.equities == null || (currentCombo = this.equities.getComboEquity()) == null
                    || (newName = currentCombo.getName()) == null) {
                newName = name;
            }
            this.setEquityName(newName);
        }

        EquityEndRecord endRecord;
        CharSequence endRecordName;
        // A non-empty end-record name replaces the combo name.
        if (this.equities != null && (endRecord = this.equities.getEndRecord()) != null
                && (endRecordName = endRecord.getName()) != null && endRecordName.length() > 0) {
            EquityEndRecord currentRecord;
            String newName;
            if (this.equities == null || (currentRecord = this.equities.getEndRecord()) == null
                    || (newName = currentRecord.getName()) == null) {
                newName = name;
            }
            this.setEquityName(newName);
        }

        boolean hasTimesName = false;
        if (this.equities != null) {
            EquityTimesEntry timesEquity = this.equities.getTimesEquity();
            if (timesEquity != null) {
                CharSequence timesName = timesEquity.getName();
                if (timesName != null && timesName.length() > 0) {
                    hasTimesName = true;
                }
            }
        }
        // A non-empty times-entry name is applied last and so takes precedence over both.
        if (hasTimesName) {
            if (this.equities != null) {
                EquityTimesEntry timesEquity = this.equities.getTimesEquity();
                if (timesEquity != null) {
                    String timesName = timesEquity.getName();
                    if (timesName != null) {
                        name = timesName;
                    }
                }
            }
            this.setEquityName(name);
        }

        // The argument itself is serialized; for a null bundle Gson writes the text "null", and
        // that is what gets stored.
        String json = new Gson().toJson(equities);
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + json,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Persisting happens after the setters, so observers are notified before the write.
        PrefsHelper.putString(PrefsHelper.prefsName, AppContext.getContext(), PrefsHelper.prefsKey, json);
    }

    /**
     * 是否支付并可用
     */
    public final boolean isAvailable() {
        // 如果已经标记为支付成功,直接返回true
        if (this.paySuccessState) {
            // On this path no tracking event is sent.
            return this.paySuccessState;
        } else {
            // One timestamp is used for every comparison and for the event, so all checks see the
            // same instant.
            long nowTime = System.currentTimeMillis();

            boolean canUse = false;
            EquityBundle currentEquities = this.equities;

            // The checks stop at the first source that grants use: an end record still in the
            // future, then a times entry above 0, then a combo with a count above 0 or a future
            // end time. For example, a past record, an entry of 0 and a combo with count 0 ending
            // later give true. A null bundle gives false.
            do {
                if (currentEquities != null) {
                    if (currentEquities.getEndRecord() != null) {
                        EquityEndRecord endRecord = currentEquities.getEndRecord();
                        if (endRecord.getEndTime() > nowTime) {
                            canUse = true;
                            break;
                        }
                    }

                    if (currentEquities.getTimesEquity() != null) {
                        EquityTimesEntry timesEquity = currentEquities.getTimesEquity();
                        if (timesEquity.getTimes() > 0) {
                            canUse = true;
                            break;
                        }
                    }

                    if (currentEquities.getComboEquity() != null) {
                        WhiteBasedEquity comboEquity = currentEquities.getComboEquity();
                        if (comboEquity.getTimes() <= 0) {
                            WhiteBasedEquity currentCombo = currentEquities.getComboEquity();
                            if (currentCombo.getEndTime() > nowTime) {
                                canUse = true;
                            }
                        } else {
                            canUse = true;
                        }
                    }
                }
            } while (false);

            // When tracking is on, the event's fields carry the inputs and the result. Missing
            // values appear as the text "null" through String.valueOf.
            if (FeatureConfig.INSTANCE.isTrackingEnabled()) {
                EventBuilder event = new EventBuilder();
                event.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                event.setTimestamp(nowTime);
                Long comboEndTime = null;
                EquityEndRecord endRecord;
                Long recordEndTime;
                if (this.equities != null && (endRecord = this.equities.getEndRecord()) != null) {
                    recordEndTime = endRecord.getEndTime();
                } else {
                    recordEndTime = null;
                }
                // This is the end-record end time, or "null" when there is no record.
                event.setLabel(String.valueOf(recordEndTime));

                EquityTimesEntry timesEquity;
                Integer equityTimes;
                if (this.equities != null && (timesEquity = this.equities.getTimesEquity()) != null) {
                    equityTimes = timesEquity.getTimes();
                } else {
                    equityTimes = null;
                }
                event.setMessage(String.valueOf(equityTimes));

                StringBuilder builder = new StringBuilder();
                WhiteBasedEquity comboEquity;
                Integer comboTimes;
                if (this.equities != null && (comboEquity = this.equities.getComboEquity()) != null) {
                    comboTimes = comboEquity.getTimes();
                } else {
                    comboTimes = null;
                }
                // The name field joins the combo count and the combo end time with a decoded
                // separator.
                StringBuilder nameBuilder = builder.append(comboTimes)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (this.equities != null) {
                    WhiteBasedEquity currentCombo = this.equities.getComboEquity();
                    if (currentCombo != null) {
                        comboEndTime = currentCombo.getEndTime();
                    }
                }
                event.setName(nameBuilder.append(comboEndTime).toString());
                // The screen name carries the computed result, "true" or "false".
                event.setScreenName(String.valueOf(canUse));
                event.build().send();
            }

            return canUse;
        }
    }

    /**
     * 是否已支付但次数用尽且已过期
     */
    public final boolean isExhausted() {
        // Uses the cached times and endTime rather than the bundle, and is always false while
        // unpaid. For example, paid, times 0, endTime 1000 and now 2000 give true.
        return this.paySuccessState && this.times <= 0 && System.currentTimeMillis() > this.endTime;
    }

    public final void setPaySuccessState(boolean value) {
        // Only the change to true notifies observers; clearing the flag is silent.
        if (this.paySuccessState != value) {
            this.paySuccessState = value;
            if (value) {
                this.notifyUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String toString() {
        // The keys are decoded strings. The snapshot also includes the account id from the
        // AccountStore singleton.
        try {
            JSONObject object = new JSONObject();
            // This may send a tracking event, as isAvailable does.
            boolean available = isAvailable();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), available);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.equityName);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.endTime);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.times);
            boolean exhausted = isExhausted();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exhausted);
            String sessionValue = AccountStore.Companion.getInstance().getAccountId();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionValue);
            return object.toString();
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Session: VIP now (the rights or a paid order), and the time the rights run to.
    @Override
    public boolean isAuthorized() {
        return isAvailable();
    }

    @Override
    public long getExpiry() {
        // This is the cached field, 0 until a bundle supplying an end time has been applied.
        return this.endTime;
    }

    public final String describe() {
        return toJsonString();
    }

    public final int getTimes() {
        return this.times;
    }

    /**
     * Returns the live bundle, which may be null.
     */
    public final EquityBundle getRecord() {
        return this.equities;
    }

    // A paid order marks the session VIP until the rights are read again.
    public final void setActive(boolean active) {
        // Passing false clears the flag without notifying observers.
        setPaySuccessState(active);
    }

    public final void applyRecord(EquityBundle record) {
        // This also writes the bundle to preferences and may notify observers.
        updateEquities(record);
    }

    public final void notifyUpdate(String data) {
        // Observable.notifyObservers does nothing unless the changed flag is set. It clears the
        // flag after notifying.
        this.setChanged();
        this.notifyObservers(data);
    }

    // 将受检异常不经声明直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions escape without being declared.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

}
