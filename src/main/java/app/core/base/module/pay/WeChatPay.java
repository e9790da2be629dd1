/*
 * Sends a WeChat payment request for a PayOrder through the WeChat OpenSDK. pay records the order
 * id in OrderTracker and registers the app id. If WeChat is installed, it builds a signed PayReq
 * with buildRequest and sends it; otherwise it calls onNotInstalled. Exceptions while checking,
 * building or sending reach onError. The static callback field is only stored and returned in this
 * file.
 */
package app.core.base.module.pay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

public final class WeChatPay {

    public static final WeChatPay INSTANCE = new WeChatPay();

    /**
     * Static, so one callback serves every caller and each setCallback replaces the one before.
     */
    public static PayResultCallback callback;

    /** Builds the signed WeChat pay request for the given order. */
    public final PayReq buildRequest(PayOrder payOrder) {
        // Unix time in whole seconds as a string; for example, 12345 ms becomes "12".
        String valueOf = String.valueOf(System.currentTimeMillis() / 1000);
        String nonceStr = SignUtils.createNonceStr();
        String prepayId = payOrder.getPrepayId();
        // The package value comes from a fixed string, not from the order's packageValue field.
        String packageValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        // TreeMap iterates its keys in ascending order, so SignUtils.sign receives the parameters
        // sorted by key.
        TreeMap<String, String> params = new TreeMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payOrder.getAppId());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prepayId);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payOrder.getPartnerId());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageValue);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), valueOf);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nonceStr);
        OrderTracker.INSTANCE.onOrderSaved(prepayId);
        PayReq payReq = new PayReq();
        payReq.appId = payOrder.getAppId();
        payReq.nonceStr = nonceStr;
        payReq.packageValue = packageValue;
        payReq.partnerId = payOrder.getPartnerId();
        payReq.prepayId = prepayId;
        // The map and the request get the same timestamp, nonce, package value and ids, so the
        // signature covers exactly the values sent.
        payReq.sign = SignUtils.sign(params);
        payReq.timeStamp = valueOf;
        return payReq;
    }

    public final PayResultCallback getCallback() {
        return callback;
    }

    public final void pay(Context context, PayOrder order, PayCallback payCallback) {
        if (DebugFlag.isEnabled()) {
            Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), order));
        }
        OrderTracker.INSTANCE.onOrderCreated(order.getAppId());
        OrderTracker.INSTANCE.setOrderId(order.getOrderId());
        // createWXAPI and registerApp run outside the try, so an exception from either goes to the
        // caller instead of onError.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, order.getAppId(), false);
        createWXAPI.registerApp(order.getAppId());
        try {
            // When WeChat is missing, no request is built or sent, and with a null payCallback pay
            // returns without any signal.
            if (!createWXAPI.isWXAppInstalled()) {
                if (payCallback != null) {
                    payCallback.onNotInstalled();
                    return;
                }
                return;
            }
            PayReq buildRequest = buildRequest(order);
            if (DebugFlag.isEnabled()) {
                Log.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.partnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.prepayId + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.sign + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.packageValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.timeStamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildRequest.nonceStr);
            }
            createWXAPI.sendReq(buildRequest);
        } catch (Exception unused) {
            // Any exception from the installed check, buildRequest or sendReq is reported only as
            // onError; a null payCallback drops it.
            if (payCallback != null) {
                payCallback.onError();
            }
        }
    }

    public final void setCallback(PayResultCallback payResultCallback) {
        callback = payResultCallback;
    }
}
