/*
 * Writes the fields of an order-submission request into the request JSON when ApiRequest invokes
 * it. TableBuilder.submitOrder captures the signing time, the signature, the token, the VipOrder
 * and five call arguments in the constructor. fill then writes one value per decoded key, in a
 * fixed order, including two values read from the order and one constant. Checked JSON errors are
 * rethrown unchecked so the filler can act as a Kotlin Function1.
 */
package app.sdk.core.pay.api;

import app.module.core.support.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.VipOrder;

public final class OrderParamsFiller extends Lambda implements Function1 {
    public final long $timestamp;
    public final String $signature;
    public final String $appId;
    public final VipOrder $order;
    public final String $extUserId;
    public final String $goodsId;
    public final String $timestamp2;
    public final int $nonce;
    public final String $type;

    /**
     * The arguments are assigned to fields purely by position, so a caller must pass them in
     * exactly this sequence to land in the intended fields.
     */
    public OrderParamsFiller(long j, String str, String str2, VipOrder vipOrder, String str3, String str4, String str5, int i, String str6) {
        super(1);
        this.$timestamp = j;
        this.$signature = str;
        this.$appId = str2;
        this.$order = vipOrder;
        this.$extUserId = str3;
        this.$goodsId = str4;
        this.$timestamp2 = str5;
        this.$nonce = i;
        this.$type = str6;
    }

    public final void fill(JSONObject it) {
        try {
            // This long is the same time that submitOrder put into its signed map, so the server
            // can check the signature against it.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$timestamp);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$signature);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$appId);
            // The order must be non-null. Its channel and order ids are read when fill runs, so
            // they reflect the order's state at send time.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$order.getChannelId());
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$order.getOrderId());
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$extUserId);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$goodsId);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$timestamp2);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$nonce);
            // A constant integer is written on every call, independent of any constructor
            // argument.
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
            it.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.$type);
        } catch (Throwable e) {
            // A checked JSONException from put is rethrown without being declared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // ApiRequest passes the request JSONObject; any other type fails the cast.
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable; the return type exists only for the
        // "throw" idiom at the call sites.
        throw (T) thrown;
    }
}
