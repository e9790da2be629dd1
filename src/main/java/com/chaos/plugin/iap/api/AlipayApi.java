/*
 * Base for an Alipay payment API; pay throws UnsupportedOperationException unless a subclass
 * overrides it.
 */
package com.chaos.plugin.iap.api;

import protection.runtime.strings.util.ProtectionUtils;

import androidx.annotation.Keep;

@Keep
public abstract class AlipayApi implements IAPCommonApi {

    public void pay(String payInfo, IAPCallback callback) {
        throw new UnsupportedOperationException(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
    }

}
