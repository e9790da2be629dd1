/*
 * Holds ten text values as an immutable record whose fields must all be non-null, with equals and
 * hashCode based on every field and a toString that joins all ten between labels. The ten-argument
 * constructor is the one that checks and stores the values. The masked constructor swaps chosen
 * arguments for empty strings before delegating to it, and the no-argument constructor uses that
 * mask to build a record of ten empty strings.
 */
package app.StringDecoder.data.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.module.core.support.StringDecoder;

public final class TextRecord {
    public final String name;
    public final String title;
    public final String summary;

    public final String value;

    public final String label;

    public final String type;

    public final String period;

    public final String source;

    public final String extra;

    public final String notes;

    public TextRecord() {
        // 1023 is binary 1111111111, one bit for each of the ten arguments, so every null passed
        // here becomes an empty string before the null checks run. The trailing null fills the
        // marker slot.
        this(null, null,null,null,null,null,
                null,null,null, null, 1023 ,null);
    }
    public TextRecord(String name,String title, String summary, String value, String label, String type, String period, String source, String extra, String notes) {

        // Each check throws if its argument is null, before any field is assigned, so a
        // constructed record never holds a null field; hashCode relies on that.
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(period, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(notes, StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.name = name;
        this.title = title;
        this.summary = summary;
        this.value = value;
        this.label = label;
        this.type = type;
        this.period = period;
        this.source = source;
        this.extra = extra;
        this.notes = notes;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public TextRecord(String name, String title, String summary, String value, String label, String type, String period, String source, String extra, String notes, int mask, DefaultConstructorMarker marker) {
        // Bit k (value 1 << k) belongs to the k-th argument, counting from zero. For example, mask
        // 5 = 1 + 4 empties name and summary and keeps the other eight. Arguments whose bit is
        // clear pass through unchanged and must then be non-null, or the delegated constructor
        // throws.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : title,(mask & 4) != 0 ? "" : summary,(mask & 8) != 0 ? "" : value, (mask & 16) != 0 ? "" : label, (mask & 32) != 0 ? "" : type, (mask & 64) != 0 ? "" : period, (mask & 128) != 0 ? "" : source,(mask & 256) != 0 ? "" : extra, (mask & 512) != 0 ? "" : notes
        );
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Two records are equal only when all ten fields match string by string, and the first field
     * that differs ends the comparison.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextRecord)) {
            return false;
        }
        TextRecord other = (TextRecord) object;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, other.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, other.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        return true;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Folds the ten field hashes in declaration order as result = result * 31 + next, letting int
     * overflow wrap. Equal records give equal hashes because the same fields feed both methods,
     * and no null guard is needed since the constructor forbids nulls.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.summary.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.period.hashCode();
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.extra.hashCode();
        return result * 31 + this.notes.hashCode();
    }

    public String toString() {
        // Builds the text from decoded labels placed before each field in declaration order,
        // closing with ')'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.summary + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.period + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extra + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.notes + ')';
    }

}
