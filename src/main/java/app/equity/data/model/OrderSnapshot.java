/*
 * Holds one order's data as an immutable value and carries it between Android components through a
 * Parcel. The data is order and product text, integer amounts, status and type codes, two string
 * lists and an optional extra. writeToParcel writes the fields in a fixed sequence and
 * SnapshotCreator reads them back in that same sequence, so the two must always change together.
 * equals and hashCode both cover every field, so two snapshots with equal contents behave as the
 * same key. The constructor rejects null for each reference field except extra.
 */
package app.equity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilaria.lazyprofit.bean.GoodsExtra;

import kotlin.jvm.internal.Intrinsics;

import app.module.core.support.StringDecoder;

import java.util.List;

import kotlinx.android.parcel.Parcelize;

/**
 * 描述: 订单快照实体
 */
@Parcelize
public final class OrderSnapshot implements Parcelable {
    /**
     * Fields are public and final with no setters, so a snapshot never changes after construction;
     * the constructor stores the list objects exactly as it receives them.
     */
    public final String orderNo;
    public final String productName;
    public final String productCode;
    public final int quantity;
    public final int profit;
    public final int rate;
    public final String channel;
    public final String supplierName;
    public final String remark;
    public final int status;
    public final int type;
    public final List<String> tags;
    public final List<String> labels;
    /**
     * extra is the one reference field allowed to be null, and writeToParcel, hashCode and
     * createFromParcel each handle that case explicitly.
     */
    public final GoodsExtra extra;

    public final String getChannel() {
        return channel;
    }

    /**
     * Each null check runs before any field is assigned, so a null argument throws before a partly
     * filled object exists; primitive fields and extra are not checked.
     */
    public OrderSnapshot(
            String orderNo,
            String productName,
            String productCode,
            int quantity,
            int profit,
            int rate,
            String channel,
            String supplierName,
            String remark,
            int status,
            int type,
            List<String> tags,
            List<String> labels,
            GoodsExtra extra) {
        Intrinsics.checkNotNullParameter(orderNo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(productName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(productCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(supplierName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(remark, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tags, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(labels, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.orderNo = orderNo;
        this.productName = productName;
        this.productCode = productCode;
        this.quantity = quantity;
        this.profit = profit;
        this.rate = rate;
        this.channel = channel;
        this.supplierName = supplierName;
        this.remark = remark;
        this.status = status;
        this.type = type;
        this.tags = tags;
        this.labels = labels;
        this.extra = extra;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds OrderSnapshot objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<OrderSnapshot> CREATOR = new SnapshotCreator();

    public final String getProductName() {
        return this.productName;
    }

    public final GoodsExtra getExtra() {
        return this.extra;
    }
    public final int getQuantity() {
        return this.quantity;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; any object that is
     * not an OrderSnapshot, including null, is unequal. Intrinsics.areEqual treats two nulls as
     * equal, which only matters for extra.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderSnapshot)) return false;
        OrderSnapshot that = (OrderSnapshot) other;
        if (!Intrinsics.areEqual(orderNo, that.orderNo)) return false;
        if (!Intrinsics.areEqual(productName, that.productName)) return false;
        if (!Intrinsics.areEqual(productCode, that.productCode)) return false;
        if (quantity != that.quantity) return false;
        if (profit != that.profit) return false;
        if (rate != that.rate) return false;
        if (!Intrinsics.areEqual(channel, that.channel)) return false;
        if (!Intrinsics.areEqual(supplierName, that.supplierName)) return false;
        if (!Intrinsics.areEqual(remark, that.remark)) return false;
        if (status != that.status) return false;
        if (type != that.type) return false;
        if (!Intrinsics.areEqual(tags, that.tags)) return false;
        if (!Intrinsics.areEqual(labels, that.labels)) return false;
        if (!Intrinsics.areEqual(extra, that.extra)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, result = 31 * result + fieldHash. For example, a
        // running value of 1 followed by quantity 2 gives 33. Int overflow simply wraps. It covers
        // the same fields as equals, and a null extra adds 0.
        int result = orderNo.hashCode();
        result = 31 * result + productName.hashCode();
        result = 31 * result + productCode.hashCode();
        result = 31 * result + quantity;
        result = 31 * result + profit;
        result = 31 * result + rate;
        result = 31 * result + channel.hashCode();
        result = 31 * result + supplierName.hashCode();
        result = 31 * result + remark.hashCode();
        result = 31 * result + status;
        result = 31 * result + type;
        result = 31 * result + tags.hashCode();
        result = 31 * result + labels.hashCode();
        result = 31 * result + (extra == null ? 0 : extra.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Puts a decoded text piece before each field value and ends with a closing parenthesis;
        // the lists and extra print through their own toString, and a null extra prints as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + orderNo +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + productName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + productCode +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + quantity +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + profit +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rate +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + channel +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + supplierName +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + remark +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                status +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                type +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                tags +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                labels +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                extra +
                ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is three strings, three ints, three strings, two ints, two string lists,
        // then a flag for extra; createFromParcel depends on exactly this sequence.
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        parcel.writeString(this.orderNo);
        parcel.writeString(this.productName);
        parcel.writeString(this.productCode);
        parcel.writeInt(this.quantity);
        parcel.writeInt(this.profit);
        parcel.writeInt(this.rate);
        parcel.writeString(this.channel);
        parcel.writeString(this.supplierName);
        parcel.writeString(this.remark);
        parcel.writeInt(this.status);
        parcel.writeInt(this.type);
        parcel.writeStringList(this.tags);
        parcel.writeStringList(this.labels);
        GoodsExtra extra = this.extra;
        // A 0 flag with nothing after it marks a missing extra; a 1 flag is followed by extra's
        // own parcel data, which GoodsExtra.CREATOR reads back.
        if (extra == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        extra.writeToParcel(parcel, i);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, ints and nested parcelables, with no
        // file descriptors.
        return 0;
    }

    public static final class SnapshotCreator implements Parcelable.Creator<OrderSnapshot> {
        @Override
        public final OrderSnapshot createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Java evaluates constructor arguments left to right, so the reads use up the parcel
            // in the order writeToParcel wrote it. The final flag decides whether extra is read or
            // left null, and a null string read back makes the constructor's check throw.
            return new OrderSnapshot(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() == 0 ? null : GoodsExtra.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final OrderSnapshot[] newArray(int i) {
            // Returns an array of i null slots, which Android fills in when it unmarshals arrays
            // of snapshots.
            return new OrderSnapshot[i];
        }
    }
}
