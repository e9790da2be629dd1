/*
 * Gson-mapped record of an equity's id, name, a times count and a string of ids. equals, hashCode
 * and toString are built from all four fields. Unlike the other fields, times is not final and can
 * change after construction.
 */
package app.equity.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

/*
 * 权益次数数据实体类。
 * - equityId：权益Id。
 * - equityName：权益名称。
 * - times：次数。
 * - timesEquityIds：权益Id列表。
 */
public final class EquityTimesEntry {
    @SerializedName("equityId")
    public final String equityId;
    @SerializedName("equityName")
    public final String equityName;
    /**
     * times is mutable yet part of equals and hashCode. Changing it while the entry sits in a
     * HashSet, or serves as a HashMap key, leaves the entry under its old hash, where lookups no
     * longer find it.
     */
    @SerializedName("times")
    public int times;
    /**
     * The JSON key is timesEquityIds, not equityIds as in the neighbouring records.
     */
    @SerializedName("timesEquityIds")
    public final String timesEquityIds;

    /**
     * All three strings throw when null. times, a primitive int, needs no check.
     */
    public EquityTimesEntry(String equityId, String equityName, int times, String timesEquityIds) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(timesEquityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    /**
     * getName and getEquityName return the same field.
     */
    public final String getName() {
        return this.equityName;
    }

    public final int getTimes() {
        return this.times;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityTimesEntry)) return false;
        EquityTimesEntry other = (EquityTimesEntry)o;
        // Entries are equal only when id, name, current times and id string all match.
        return !Intrinsics.areEqual(this.equityId, other.equityId) ? false : (!Intrinsics.areEqual(this.equityName, other.equityName) ? false : (this.times != other.times ? false : Intrinsics.areEqual(this.timesEquityIds, other.timesEquityIds)));
    }

    public final String getEquityName() {
        return this.equityName;
    }

    @Override
    public int hashCode() {
        int idHash = this.equityId.hashCode();
        byte prime = 31;
        int nameHash = this.equityName.hashCode();
        // For example, id hash 0, name hash 0, times 4 and ids hash 0 give ((0*31+0)*31+4)*31 =
        // 124.
        return ((idHash * prime + nameHash) * prime + this.times) * 31 + this.timesEquityIds.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.times + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timesEquityIds + ")";
    }
}
