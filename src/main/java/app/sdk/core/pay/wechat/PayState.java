package app.sdk.core.pay.wechat;

import kotlin.jvm.internal.Intrinsics;

import app.module.core.support.StringDecoder;

/**
 * 微信支付状态管理类，保存用于签名的 key，并对 appId、prepayId 做非空检查。
 */
public final class PayState {

    public static final PayState INSTANCE = new PayState();

    public static String key = "";

    /**
     * 设置支付过程中使用的签名密钥（key）。
     *
     * @param value 用于支付签名的 key。
     */
    public final void setKey(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
        key = value;
    }

    /**
     * 检查 appId 参数不为 null。
     *
     * @param value 微信开放平台分配的应用ID。
     */
    public final void validateAppId(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 检查 prepayId 参数不为 null。
     *
     * @param value 预支付订单 ID。
     */
    public final void validatePrepayId(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取支付签名密钥 key。
     *
     * @return 用于签名的 key 字符串。
     */
    public final String getKey() {
        return key;
    }

}
