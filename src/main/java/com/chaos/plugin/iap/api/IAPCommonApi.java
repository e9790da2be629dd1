/*
 * Common contract for payment providers: two availability checks plus a callback that receives an
 * IAPResult.
 */
package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

import androidx.annotation.Keep;

@Keep
public interface IAPCommonApi {

    @Keep
    interface IAPCallback {
        void onResult(IAPResult result);
    }

    boolean isSupport();

    boolean isInstalled();

}
