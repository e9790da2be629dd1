/*
 * Sends WeChat payment requests built from an OrderInfo. pay logs the order and stores the result
 * callback and the signing key in static fields. It then creates and registers an IWXAPI for the
 * order's app id, and either sends a signed PayReq from buildRequest or tells the fallback that
 * the client is missing or that the request failed. The stored callback is read back through
 * getCallback, so a later pay call replaces an earlier one's callback.
 */
package app.sdk.core.pay.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.client.common.util.HashUtil;
import app.sdk.core.model.OrderInfo;
import app.analytics.core.events.EventLog;
import app.core.base.module.pay.PayResultCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

import app.module.core.support.StringDecoder;

/**
 * 微信支付管理类，封装微信 SDK 调用、订单构建与签名逻辑，用于唤起微信支付流程。
 */
public final class WxPayManager {

    public static final WxPayManager INSTANCE = new WxPayManager();
    /**
     * Static, so it outlives the pay call; each call to pay overwrites it, including with null.
     */
    public static PayResultCallback callback;

    /**
     * 发起微信支付请求，唤起微信客户端并传递订单信息。
     *
     * @param context 当前上下文环境。
     * @param orderInfo 包含订单必要信息的模型类，包括 appId、partnerId、prepayId 与签名密钥。
     * @param fallback 用于处理未安装微信或发生异常时的降级回调。
     * @param callback 保存下来供后续获取的 WxPayCallback 接口实现。
     */
    public final void pay(Context context, OrderInfo orderInfo, WxFallback fallback, PayResultCallback callback)  {

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        WxPayManager.callback = callback;

        // Throws on a null app id before any WeChat API object is created; the key is then stored
        // in PayState, where getKey can read it.
        PayState.INSTANCE.validateAppId(orderInfo.getName());
        PayState.INSTANCE.setKey(orderInfo.getKey());

        // Creating and registering the API happen outside the try, so an exception here reaches
        // the caller instead of fallback.onError.
        IWXAPI api = WXAPIFactory.createWXAPI(context, orderInfo.getName(), false);
        api.registerApp(orderInfo.getName());

        try {
            if (api.isWXAppInstalled()) {
                PayReq request = buildRequest(orderInfo);
                EventLog.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + request.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.partnerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.prepayId + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.sign + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.packageValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.timeStamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.nonceStr, StringDecoder.decode(new byte[]{}, new byte[]{}));

                api.sendReq(request);
            } else if (fallback != null) {
                fallback.onNotInstalled();
            }
        } catch (Exception e) {
            // Any exception from building, logging or sending the request goes to onError; with a
            // null fallback, nothing is reported.
            if (fallback != null) {
                fallback.onError();
            }
        }
    }

    public final PayResultCallback  getCallback() {
        return callback;
    }

    /**
     * 构建发送给微信客户端的支付请求对象（PayReq），根据订单信息生成 sign 等字段。
     *
     * @param orderInfo 包含订单信息的 OrderInfo 对象。
     * @return 构造完成的 PayReq 对象用于发起微信支付请求。
     */
    public final PayReq buildRequest(OrderInfo orderInfo) {
        // Seconds since the epoch, as text; for example, 12345678 ms becomes "12345" through
        // integer division.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String nonce = HashUtil.generateUuid();
        String prepayId = orderInfo.getPrepayId();

        // TreeMap keeps its keys in ascending order, so the signed parameters come out in the same
        // order no matter the order they are put in.
        TreeMap<String, String> signMap = new TreeMap<>();
        String appId = orderInfo.getName(); signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
        signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prepayId);
        String partnerId = orderInfo.getPartnerId(); signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), partnerId);
        signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        Intrinsics.checkNotNullExpressionValue(nonce, StringDecoder.decode(new byte[]{}, new byte[]{}));
        signMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nonce);
        // TreeMap accepts null values, so a null prepay id is only caught here, before the request
        // is built.
        PayState.INSTANCE.validatePrepayId(prepayId);
        // Each request field reuses the exact value placed in signMap, so the signature matches
        // what is sent; changing one side alone breaks that match.
        PayReq payReq = new PayReq();
        payReq.appId = orderInfo.getName();
        payReq.nonceStr = nonce;
        payReq.packageValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        payReq.partnerId = orderInfo.getPartnerId();
        payReq.prepayId = prepayId;
        payReq.sign = HashUtil.signParams(signMap);
        payReq.timeStamp = timestamp;
        return payReq;
    }
}
