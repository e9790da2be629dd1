/*
 * Immutable value record holding an equity id, an active flag, an end time and an id string.
 * equals, hashCode and toString are derived from all four fields.
 */
package app.equity.data.model;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

/*
 * 权益状态记录。
 *
 * - equityId：权益 ID
 * - active：是否活跃
 * - endTime：结束时间
 * - equityIds：权益 ID 列表
 */
public final class EquityEndFlagRecord {
    public final String equityId;

    public final boolean active;

    public final long endTime;

    public final String equityIds;

    /**
     * Both strings must be non-null, and checkNotNullParameter throws otherwise. That is why
     * hashCode can call hashCode on them without a null guard.
     */
    public EquityEndFlagRecord(String equityId, boolean active, long endTime, String equityIds) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(equityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.active = active;
        this.endTime = endTime;
        this.equityIds = equityIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquityEndFlagRecord)) return false;
        EquityEndFlagRecord other = (EquityEndFlagRecord)o;
        // endTime must match as an exact long value, and active must match exactly. A record
        // differing only in the flag is unequal.
        return !Intrinsics.areEqual(this.equityId, other.equityId) ? false : (this.active != other.active ? false : (this.endTime != other.endTime ? false : Intrinsics.areEqual(this.equityIds, other.equityIds)));
    }

    public final boolean getActive() {
        return this.active;
    }

    @Override
    public int hashCode() {
        int idHash = this.equityId.hashCode();
        byte prime = 31;
        int base = idHash * prime;
        byte one = 1;
        // active contributes 1 when true and 0 when false, rather than the values Boolean.hashCode
        // would give.
        int activeHash = one;
        if (!this.active) {
            activeHash = 0;
        }

        int partial = (base + activeHash) * prime;
        byte secondPrime = 31;
        // Long.hashCode mixes the upper and lower 32 bits. For example, id hash 0, active true,
        // endTime 5 and ids hash 0 give ((0+1)*31+5)*31 = 1116.
        int endTimeHash = Long.hashCode(this.endTime);
        return (partial + endTimeHash) * secondPrime + this.equityIds.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.active + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityIds + ")";
    }
}
