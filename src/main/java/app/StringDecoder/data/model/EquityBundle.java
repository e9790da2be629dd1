/*
 * Groups up to three equity parts, a combined one, a time-based one and a counted one, in public
 * fields that may each stay null; the @SerializedName annotations give the keys Gson maps them by.
 * Counted parts merge through addTimes, and the bundle is rendered as a flat JSON string.
 * getSummary calls toJson, which calls toString, so all three return the same text.
 */
package app.StringDecoder.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.equity.data.model.EquityEndRecord;
import app.equity.data.model.EquityTimesEntry;

import org.json.JSONObject;
import app.module.core.support.StringDecoder;

public final class EquityBundle {

    @SerializedName("mWhiteBasedEquity")
    public WhiteBasedEquity whiteEquity;

    @SerializedName("mFrequencyBasedEquity")
    public EquityTimesEntry frequencyEquity;

    @SerializedName("mTimeBasedEquity")
    public EquityEndRecord timeEquity;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final void setTimeEquity(EquityEndRecord equityEndRecord) {
        this.timeEquity = equityEndRecord;
    }

    public final void setFrequencyEquity(EquityTimesEntry frequencyBasedEquity) {
        this.frequencyEquity = frequencyBasedEquity;
    }

    public final WhiteBasedEquity getWhiteEquity() {
        return this.whiteEquity;
    }

    public final EquityEndRecord getTimeEquity() {
        return this.timeEquity;
    }

    public final EquityTimesEntry getFrequencyEquity() {
        return this.frequencyEquity;
    }

    public final void setWhiteEquity(WhiteBasedEquity whiteBasedEquity) {
        this.whiteEquity = whiteBasedEquity;
    }

    // The names the equity session reads them by: the combined (white-listed) equity, the time one, the counted one.
    public final WhiteBasedEquity getComboEquity() {
        return this.whiteEquity;
    }

    public final EquityEndRecord getEndRecord() {
        return this.timeEquity;
    }

    public final EquityTimesEntry getTimesEquity() {
        return this.frequencyEquity;
    }

    public final EquityTimesEntry getTimesRecord() {
        return this.frequencyEquity;
    }

    // Counted equities add up: a second one adds its uses to the first.
    public final void addTimes(EquityTimesEntry entry) {
        // When no counted part is held yet, the entry object itself is stored rather than a copy,
        // so later calls add into that same object. For example, held times 3 plus an entry with
        // times 2 leaves 5. A null entry is simply stored when nothing is held, but it throws on
        // getTimes in the other branch.
        if (this.frequencyEquity == null) {
            this.frequencyEquity = entry;
        } else {
            this.frequencyEquity.times += entry.getTimes();
        }
    }

    public final String getSummary() {
        return toJson();
    }

    public final String toJson() {
        return toString();
    }

    public String toString() {
        try {
            // String.valueOf stores each part as its own toString text, or as the string null,
            // rather than as a nested JSON object.
            String json = new JSONObject()
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.timeEquity))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.frequencyEquity))
                    .put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.whiteEquity))
                    .toString();
            Intrinsics.checkNotNullExpressionValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return json;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, and rethrow passes it, or any
            // other throwable, on unchanged rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so the original
        // throwable leaves as it is. The method never returns normally.
        throw (T) thrown;
    }
}
