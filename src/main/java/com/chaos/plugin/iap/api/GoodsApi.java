/*
 * Abstract base for goods-purchase operations. Each method throws UnsupportedOperationException by
 * default, so a subclass overrides only the operations it supports. isSupport and isInstalled from
 * IAPCommonApi stay abstract and must still be implemented.
 */
package com.chaos.plugin.iap.api;

import protection.runtime.strings.util.ProtectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Keep;

@Keep
public abstract class GoodsApi implements IAPCommonApi {

    public void godsList(JSONObject goodsList, IAPCallback callback) {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }

    /**
     * type and pID are accepted as given, and their meaning is left to the overriding class.
     */
    public void buyGoods(int type , String pID, IAPCallback callback) {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }

    public void vipStatus(JSONObject data,IAPCallback callback) {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }

    public void freeTrial(JSONObject data,IAPCallback callback) {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }

    /**
     * Declaring JSONException lets overrides read data with checked JSON getters without wrapping
     * them. This default throws only UnsupportedOperationException.
     */
    public void customActions(String action, JSONObject data,IAPCallback callback) throws JSONException {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }
}
