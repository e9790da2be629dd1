package com.chaos.plugin.iap.api;

import com.chaos.plugin.iap.model.IAPResult;

import keep.annotation.ApiMarker;

@ApiMarker
public interface IAPCommonApi {

    @ApiMarker
    interface IAPCallback {
        void onResult(IAPResult result);
    }

    boolean isSupport();

    boolean isInstalled();

}
