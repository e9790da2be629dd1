/*
 * Parcelable snapshot of an equity's id, name, times and a list of OrderSnapshot entries, for
 * passing through Android Parcels. writeToParcel writes id, name, times, then the order count and
 * each order. EquitySnapshotCreator reads the fields back in exactly that order, so the two must
 * change together. equals and hashCode cover all four fields, including list equality on orders.
 */
package app.equity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.module.core.support.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.android.parcel.Parcelize;

@Parcelize
/*
 * 权益订单信息。
 * - equityId：权益Id。
 * - equityName：权益名称。
 * - times：次数。
 * - orders：订单列表。
 */
public final class EquitySnapshot implements Parcelable {
    /**
     * Android finds the Parcelable.Creator through this static CREATOR field when rebuilding an
     * instance from a parcel.
     */
    public static final Parcelable.Creator<EquitySnapshot> CREATOR = new EquitySnapshotCreator();

    public final String equityId;

    public final String equityName;

    public final int times;

    /**
     * The list passed in is stored as given. equals and hashCode therefore rely on the list's own
     * equals and hashCode, which in turn depend on OrderSnapshot's.
     */
    public final List<OrderSnapshot> orders;

    public EquitySnapshot(String equityId, String equityName, int times, List<OrderSnapshot> orders) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(equityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(orders, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.orders = orders;
    }

    public final List<OrderSnapshot> getOrders() {
        return this.orders;
    }

    public final int getTimes() {
        return this.times;
    }

    public final String getEquityName() {
        return this.equityName;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EquitySnapshot)) return false;
        EquitySnapshot other = (EquitySnapshot)o;
        return !Intrinsics.areEqual(this.equityId, other.equityId) ? false : (!Intrinsics.areEqual(this.equityName, other.equityName) ? false : (this.times != other.times ? false : Intrinsics.areEqual(this.orders, other.orders)));
    }

    public final String getEquityId() {
        return this.equityId;
    }

    @Override
    public int hashCode() {
        int idHash = this.equityId.hashCode();
        byte prime = 31;
        int nameHash = this.equityName.hashCode();
        // For example, id hash 0, name hash 0, times 2 and orders hash 1 give ((0+0)*31+2)*31+1 =
        // 63.
        return ((idHash * prime + nameHash) * prime + this.times) * 31 + this.orders.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.equityName + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.times + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.orders + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The write order must mirror createFromParcel exactly: id, name, times, count, then the
        // orders.
        parcel.writeString(this.equityId);
        parcel.writeString(this.equityName);
        parcel.writeInt(this.times);
        List<OrderSnapshot> orders = this.orders;
        // Order count first, then each order in sequence
        parcel.writeInt(orders.size());
        for (OrderSnapshot order : orders) {
            // Each order writes itself inline into the same parcel. OrderSnapshot.CREATOR must
            // consume exactly what this writes, or every later read is misaligned.
            order.writeToParcel(parcel, flags);
        }
    }

    public static final class EquitySnapshotCreator implements Parcelable.Creator<EquitySnapshot> {
        @Override
        public final EquitySnapshot[] newArray(int size) {
            return new EquitySnapshot[size];
        }

        @Override
        public final EquitySnapshot createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String equityId = parcel.readString();
            String equityName = parcel.readString();
            int times = parcel.readInt();
            // The count doubles as the list's initial capacity. A count of zero gives an empty
            // list, and a negative count makes the ArrayList constructor throw.
            int orderCount = parcel.readInt();
            ArrayList orders = new ArrayList(orderCount);

            for(int index = 0; index != orderCount; ++index) {
                orders.add(OrderSnapshot.CREATOR.createFromParcel(parcel));
            }

            // Strings read from the parcel go through the constructor's null checks, so a null id
            // or name written by the sender throws here.
            return new EquitySnapshot(equityId, equityName, times, orders);
        }
    }
}
