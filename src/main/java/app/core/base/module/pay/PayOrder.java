/*
 * Immutable holder for the ten string fields of a WeChat payment order; WeChatPay.pay and
 * buildRequest read its app, order, partner and prepay ids. The masked constructor replaces chosen
 * arguments with empty strings, and the no-argument constructor uses it to build an order whose
 * fields are all empty. equals and hashCode both cover all ten fields in the same order, so orders
 * with equal values compare equal and hash alike. toString lists every field and is what WeChatPay
 * logs when debugging is on.
 */
package app.core.base.module.pay;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayOrder {

    public final String appId;

    public final String extra;

    public final String orderId;

    public final String packageValue;

    public final String partnerId;

    public final String prepayId;

    public final String sign;

    public final String signType;

    public final String timestamp;

    public final String tradeType;

    public PayOrder() {
        // Mask 1023 is binary 1111111111, so all ten bits are set and every field becomes the
        // empty string; the null marker only selects the masked overload.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public PayOrder(String appId, String orderId, String partnerId, String prepayId, String packageValue, String tradeType, String timestamp, String sign, String signType, String extra) {
        this.appId = appId;
        this.orderId = orderId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageValue = packageValue;
        this.tradeType = tradeType;
        this.timestamp = timestamp;
        this.sign = sign;
        this.signType = signType;
        this.extra = extra;
    }

    /** Each set bit of {@code mask} replaces the matching argument with an empty string. */
    public PayOrder(String appId, String orderId, String partnerId, String prepayId, String packageValue, String tradeType, String timestamp, String sign, String signType, String extra, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order, from 1 for appId up to 512 for extra. For example,
        // mask 10 (8 + 2) empties orderId and prepayId and keeps the rest. The marker argument is
        // never read.
        this((mask & 1) != 0 ? "" : appId, (mask & 2) != 0 ? "" : orderId, (mask & 4) != 0 ? "" : partnerId, (mask & 8) != 0 ? "" : prepayId, (mask & 16) != 0 ? "" : packageValue, (mask & 32) != 0 ? "" : tradeType, (mask & 64) != 0 ? "" : timestamp, (mask & 128) != 0 ? "" : sign, (mask & 256) != 0 ? "" : signType, (mask & 512) != 0 ? "" : extra);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPartnerId() {
        return this.partnerId;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    @Override
    public int hashCode() {
        // Folds the ten field hashes in declaration order, multiplying by 31 before each addition,
        // and int overflow simply wraps. Each field's hashCode is called directly, so this needs
        // every field non-null, while equals accepts nulls through Intrinsics.areEqual.
        return (((((((((((((((((this.appId.hashCode() * 31) + this.orderId.hashCode()) * 31) + this.partnerId.hashCode()) * 31) + this.prepayId.hashCode()) * 31) + this.packageValue.hashCode()) * 31) + this.tradeType.hashCode()) * 31) + this.timestamp.hashCode()) * 31) + this.sign.hashCode()) * 31) + this.signType.hashCode()) * 31) + this.extra.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayOrder)) {
            return false;
        }
        PayOrder payOrder = (PayOrder) obj;
        // Compares the fields in the same order as hashCode and stops at the first mismatch.
        return Intrinsics.areEqual(this.appId, payOrder.appId) && Intrinsics.areEqual(this.orderId, payOrder.orderId) && Intrinsics.areEqual(this.partnerId, payOrder.partnerId) && Intrinsics.areEqual(this.prepayId, payOrder.prepayId) && Intrinsics.areEqual(this.packageValue, payOrder.packageValue) && Intrinsics.areEqual(this.tradeType, payOrder.tradeType) && Intrinsics.areEqual(this.timestamp, payOrder.timestamp) && Intrinsics.areEqual(this.sign, payOrder.sign) && Intrinsics.areEqual(this.signType, payOrder.signType) && Intrinsics.areEqual(this.extra, payOrder.extra);
    }

    @Override
    public String toString() {
        // A fixed string precedes each field and a closing parenthesis ends the text; null fields
        // print as "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.orderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.partnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.prepayId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tradeType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sign + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.signType + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extra + ")";
    }
}
