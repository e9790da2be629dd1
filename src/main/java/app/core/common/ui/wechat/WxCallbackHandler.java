/*
 * Bridges WeChat SDK callbacks for an activity. init creates the SDK API for the configured app
 * id, keeps it in wxApi and hands the launching intent to it, and onNewIntent forwards later
 * intents through that same instance, so init has to run first. onReq only checks its arguments.
 * onResp logs each response, reports payment results to the callback held by WxPayManager, and
 * then finishes the activity.
 */
package app.core.common.ui.wechat;

import app.module.core.support.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.core.events.EventLog;

import app.platform.core.wechat.WXConfig;

import app.core.base.module.pay.PayResultCallback;
import app.sdk.core.pay.wechat.WxPayManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches WeChat SDK callbacks and reports payment results.
 */
public final class WxCallbackHandler {
    /**
     * Null until init runs, and stays null if the factory returns null; onNewIntent then sets the
     * intent but skips forwarding it.
     */
    public IWXAPI wxApi;

    public final void init(final Activity activity, final Bundle savedState, final IWXAPIEventHandler eventHandler) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eventHandler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The third argument, false, turns off the SDK's signature check for this API instance.
        IWXAPI localWxApi = WXAPIFactory.createWXAPI(activity, WXConfig.INSTANCE.getWxAppId(), false);
        this.wxApi = localWxApi;
        if (localWxApi != null) {
            try {
                Intent intent = activity.getIntent();
                // Any exception from parsing the launching intent is printed instead of being
                // thrown to the caller.
                localWxApi.handleIntent(intent, eventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void onNewIntent(final Activity activity, final Intent intent, final IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            // The activity's intent is replaced first, so later getIntent calls see the newest
            // intent even if forwarding fails; exceptions here are dropped without any logging.
            activity.setIntent(intent);
            IWXAPI api = this.wxApi;
            if (api != null) {
                api.handleIntent(intent, handler);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Apart from the null checks, requests from WeChat are ignored.
     */
    public final void onReq(final Activity activity, final BaseReq req, final IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(req, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void onResp(final Activity activity, final BaseResp baseResp, final IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(baseResp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventLog.logMessage(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + baseResp.errCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + baseResp.getType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + baseResp.errStr,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Only payment responses reach the callback; other response types are logged and then
        // still finish the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = baseResp.errCode;
            PayResultCallback callback;
            // errCode 0 calls onSuccess; -2 and every other nonzero code call onError with the
            // code as text, e.g. -1 becomes "-1", so the two error branches behave alike. When no
            // callback is registered, nothing is reported.
            if (errCode != -2) {
                if (errCode != 0) {
                    callback = WxPayManager.INSTANCE.getCallback();
                    if (callback != null) {
                        callback.onError(String.valueOf(baseResp.errCode));
                    }
                } else {
                    callback = WxPayManager.INSTANCE.getCallback();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            } else {
                callback = WxPayManager.INSTANCE.getCallback();
                if (callback != null) {
                    callback.onError(String.valueOf(baseResp.errCode));
                }
            }
        }

        // Runs for every response type and result, after any callback has run.
        activity.finish();
    }
}
