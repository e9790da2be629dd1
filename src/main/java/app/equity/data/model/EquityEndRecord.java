/*
 * Immutable record of an equity's id, name, end time and id string, mapped to and from JSON by
 * Gson under keys equal to the field names. equals, hashCode and toString use all four fields.
 * getName and getEquityName both return the same name field.
 */
package app.equity.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

/*
 * 权益结束时间记录。
 *
 * - equityId：权益 ID
 * - equityName：权益名称
 * - endTime：结束时间
 * - equityIds：权益 ID 列表
 */
public final class EquityEndRecord {
    /**
     * Gson maps JSON keys to fields by these SerializedName values, so renaming a field here does
     * not change its JSON key.
     */
    @SerializedName("equityId")
    public final String equityId;

    @SerializedName("equityName")
    public final String equityName;

    @SerializedName("endTime")
    public final long endTime;

    @SerializedName("equityIds")
    public final String equityIds;

    /**
     * All three strings are required to be non-null and throw when null. endTime is a primitive
     * long and needs no check.
     */
    public EquityEndRecord(String equityId, String equityName, long endTime, String equityIds) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(equityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityIds = equityIds;
    }

    public final String getEquityName() {
        return this.equityName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityEndRecord)) return false;
        EquityEndRecord other = (EquityEndRecord)o;
        // Equality needs id, name, endTime and ids all to match, checked in that order.
        return !Intrinsics.areEqual(this.equityId, other.equityId) ? false : (!Intrinsics.areEqual(this.equityName, other.equityName) ? false : (this.endTime != other.endTime ? false : Intrinsics.areEqual(this.equityIds, other.equityIds)));
    }

    public final String getName() {
        return this.equityName;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public int hashCode() {
        int idHash = this.equityId.hashCode();
        int nameHash = this.equityName.hashCode();
        byte prime = 31;
        // The name can be hashed directly because the constructor rejected null.
        int partial = (idHash * prime + nameHash) * prime;
        int endTimeHash = Long.hashCode(this.endTime);
        // For example, id hash 1, name hash 2, endTime 3 and ids hash 0 give ((31+2)*31+3)*31 =
        // 31806.
        return (partial + endTimeHash) * prime + this.equityIds.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityIds + ")";
    }
}
