/*
 * Base for a WeChat payment API; pay takes the request as a JSONObject and throws
 * UnsupportedOperationException unless a subclass overrides it.
 */
package com.chaos.plugin.iap.api;

import protection.runtime.strings.util.ProtectionUtils;

import org.json.JSONObject;

import androidx.annotation.Keep;

@Keep
public abstract class WechatApi implements IAPCommonApi {

    public void pay(JSONObject payReq, IAPCallback callback) {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }

}
