/*
 * Holds one equity or rights record: six text values that are checked non-null at construction and
 * then fixed, plus a long stamp and an int level that stay writable through setters. Several
 * getters return the same field under different names, so code reading it as a combined equity and
 * code reading it as a server rights record share one object. equals, hashCode and toString cover
 * all eight fields.
 */
package app.StringDecoder.data.model;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

public final class WhiteBasedEquity {
    public final String name;
    public final String category;
    public final String tag;
    public final String value;
    public long stamp;
    public final String mode;
    public int level;
    public final String origin;

    public WhiteBasedEquity(String name, String category, String tag, String value, long stamp, String mode, int level, String origin) {

        // Only the six strings are checked, since stamp and level are primitives. A null string
        // throws before any field is set.
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(category, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.category = category;
        this.tag = tag;
        this.value = value;
        this.stamp = stamp;
        this.mode = mode;
        this.level = level;
        this.origin = origin;
    }

    // As a combined equity: its name, the time it runs to (stamp) and the uses left (level).
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the same value as getStamp, so a change made through setStamp shows in both.
     */
    public final long getEndTime() {
        return this.stamp;
    }

    /**
     * Returns the same value as getLevel, and setLevel changes what both return.
     */
    public final int getTimes() {
        return this.level;
    }

    // As a rights record of the server: its code, its id and the ids of its counted part.
    public final String getCode() {
        return this.name;
    }

    public final String getId() {
        return this.tag;
    }

    public final String getExtra() {
        return this.origin;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * Changing level, like changing stamp, changes what equals and hashCode return. An instance
     * stored as a key in a hash-based collection can then no longer be found after either setter
     * runs.
     */
    public final void setLevel(int n) {
        this.level = n;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WhiteBasedEquity)) {
            return false;
        }
        WhiteBasedEquity other = (WhiteBasedEquity) object;

        if (!Intrinsics.areEqual(this.name,other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category,other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag,other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value,other.value)) {
            return false;
        }
        // stamp and level are compared as primitives with !=, while the strings go through
        // Intrinsics.areEqual.
        if (this.stamp != other.stamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode,other.mode)) {
            return false;
        }
        if (this.level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin,other.origin)) {
            return false;
        }
        return true;
    }

    public final long getStamp() {
        return this.stamp;
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.tag.hashCode();
        result = result * 31 + this.value.hashCode();
        // Long.hashCode folds the 64-bit stamp into an int as the upper 32 bits XOR the lower 32
        // bits, so a stamp of 5 contributes 5. level is added as it is.
        result = result * 31 + Long.hashCode(this.stamp);
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + this.level;
        return result * 31 + this.origin.hashCode();
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final void setStamp(long l) {
        this.stamp = l;
    }

    public String toString() {
        // Concatenates decoded labels with the eight fields in declaration order and a closing
        // ')', with stamp and level written as decimal numbers.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.category + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.value + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.stamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.mode + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.origin + ')';
    }
}
