package app.equity.data.model;

import app.serial.json.annotations.JsonField;
import lib.runtime.internal.Checks;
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
    @JsonField("equityId")
    public final String equityId;

    @JsonField("equityName")
    public final String equityName;

    @JsonField("endTime")
    public final long endTime;

    @JsonField("equityIds")
    public final String equityIds;

    public EquityEndRecord(String equityId, String equityName, long endTime, String equityIds) {
        Checks.checkNotNull(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(equityIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        return !Checks.areEqual(this.equityId, other.equityId) ? false : (!Checks.areEqual(this.equityName, other.equityName) ? false : (this.endTime != other.endTime ? false : Checks.areEqual(this.equityIds, other.equityIds)));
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
        int partial = (idHash * prime + nameHash) * prime;
        int endTimeHash = Long.hashCode(this.endTime);
        return (partial + endTimeHash) * prime + this.equityIds.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityIds + ")";
    }
}
