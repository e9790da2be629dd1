package com.chaos.plugin.iap;

import app.core.base.module.pay.PayResultCallback;
import app.module.core.support.StringDecoder;
import app.sdk.core.model.OrderInfo;
import app.sdk.core.pay.alipay.PayHelper;
import app.sdk.core.pay.wechat.WxFallback;
import app.sdk.core.pay.wechat.WxPayManager;

import android.app.Activity;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;
import com.chaos.plugin.iap.api.AlipayApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.api.WechatApi;
import com.chaos.plugin.iap.model.IAPResult;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

// The page's pay plugin: hands a WeChat or Alipay order from the page to the app's pay paths and answers the outcome.
public class IAPPlugin extends ChaosPlugin {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;
    public static final int CODE_CANCELLED = -2;
    public static final int CODE_NOT_INSTALLED = -3;

    public final String wechatPayAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String alipayAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final WechatApi wechatApi = new WechatApi() {
        @Override
        public boolean isSupport() {
            return true;
        }

        @Override
        public boolean isInstalled() {
            return WXAPIFactory.createWXAPI(getActivity(), null).isWXAppInstalled();
        }

        @Override
        public void pay(JSONObject payReq, IAPCallback callback) {
            OrderInfo orderInfo = new OrderInfo(payReq.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    payReq.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    payReq.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    payReq.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            WxPayManager.INSTANCE.pay(getActivity(), orderInfo, new WxFallback() {
                @Override
                public void onNotInstalled() {
                    callback.onResult(new IAPResult(CODE_NOT_INSTALLED, ""));
                }

                @Override
                public void onError() {
                    callback.onResult(new IAPResult(CODE_FAILED, ""));
                }
            }, new PayResultCallback() {
                @Override
                public void onSuccess() {
                    callback.onResult(new IAPResult(CODE_SUCCESS, ""));
                }

                @Override
                public void onError(String result) {
                    callback.onResult(new IAPResult(CODE_FAILED, result));
                }
            });
        }
    };

    public final AlipayApi alipayApi = new AlipayApi() {
        @Override
        public boolean isSupport() {
            return true;
        }

        @Override
        public boolean isInstalled() {
            return PayHelper.INSTANCE.isAvailable(getActivity());
        }

        @Override
        public void pay(String payInfo, IAPCallback callback) {
            PayHelper.INSTANCE.payAlipay(getActivity(), payInfo, () -> {
                callback.onResult(new IAPResult(CODE_SUCCESS, ""));
                return Unit.INSTANCE;
            }, error -> {
                callback.onResult(new IAPResult(CODE_FAILED, error));
                return Unit.INSTANCE;
            }, () -> {
                callback.onResult(new IAPResult(CODE_CANCELLED, ""));
                return Unit.INSTANCE;
            });
        }
    };

    public Activity getActivity() {
        return builder.getActivity();
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        IAPCommonApi.IAPCallback callback = result -> callbackContext.sendPluginResult(new PluginResult(
                result.isSuccess() ? PluginResult.Status.OK : PluginResult.Status.ERROR,
                String.valueOf(result.getCode())));
        if (action.equals(wechatPayAction)) {
            JSONObject payReq = args.optJSONObject(0);
            wechatApi.pay(payReq != null ? payReq : new JSONObject(), callback);
            return true;
        }
        if (action.equals(alipayAction)) {
            alipayApi.pay(args.optString(0), callback);
            return true;
        }
        return false;
    }
}
