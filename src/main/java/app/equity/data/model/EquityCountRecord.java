/*
 * Immutable value record pairing an equity id and an optional name with a count and an id string.
 * equals, hashCode and toString are built from all four fields. isRepeated classifies the count.
 */
package app.equity.data.model;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

public final class EquityCountRecord {
    public final String equityId;

    public final String equityName;
    public final int times;
    public final String equityIds;

    /**
     * equityId and equityIds are checked and throw when null. equityName is not checked and may be
     * null, which equals, hashCode and toString all tolerate.
     */
    public EquityCountRecord(String equityId, String equityName, int times, String equityIds) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(equityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.equityIds = equityIds;
    }

    public final boolean isRepeated() {
        int count = this.times;
        // Only 2, 3 or 4 give true. For example, times 3 returns true, while 1, 5, 0 or any
        // negative count returns false.
        return count != 2 && count != 3 && count != 4 ? false : true;
    }

    public final String getEquityIds() {
        return this.equityIds;
    }

    public final int getTimes() {
        return this.times;
    }

    public final String getEquityId() {
        return this.equityId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityCountRecord)) return false;
        EquityCountRecord other = (EquityCountRecord)o;
        // Fields are compared in the order id, name, times, ids, stopping at the first mismatch.
        // areEqual counts two null names as equal.
        return !Intrinsics.areEqual(this.equityId, other.equityId) ? false : (!Intrinsics.areEqual(this.equityName, other.equityName) ? false : (this.times != other.times ? false : Intrinsics.areEqual(this.equityIds, other.equityIds)));
    }

    public final String getEquityName() {
        return this.equityName;
    }

    @Override
    public int hashCode() {
        int idHash = this.equityId.hashCode();
        byte prime = 31;
        String name = this.equityName;
        int nameHash;
        // A null name adds 0 to the hash, which keeps equal records with null names on equal
        // hashes.
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }

        // Each field is folded in with a multiplier of 31, and overflow simply wraps. For example,
        // id hash 1, name hash 0, times 2 and ids hash 0 give ((31+0)*31+2)*31 = 29853.
        return ((idHash * prime + nameHash) * prime + this.times) * 31 + this.equityIds.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.times + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityIds + ")";
    }
}
