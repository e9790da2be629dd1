/*
 * Relays WeChat Pay results to the callback held by WxPayManager. The intent received at creation
 * or through onNewIntent goes to an IWXAPI, which calls onResp. Only pay responses are reported:
 * errCode 0 calls onSuccess, and any other code calls onError with the code as text. The callback
 * is read at response time, so if none is set the result is dropped.
 */
package app.platform.core.wechat.wxapi;

import app.sdk.core.pay.wechat.WxPayManager;
import app.core.base.module.pay.PayResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    public WXPayEntryActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with an empty app id and signature checking off, and not registered here; it
        // only decodes incoming intents.
        api = WXAPIFactory.createWXAPI(this, "", false);
        if (api != null) {
            try {
                // A failure is only logged, and the activity stays open because finish is not
                // reached.
                api.handleIntent(getIntent(), this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            setIntent(intent);
            if (api != null) {
                api.handleIntent(intent, this);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Guards against a null response; non-pay responses skip reporting but still finish the
        // activity.
        boolean isPayResp = baseResp != null && baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX;
        if (isPayResp) {
            switch (baseResp.errCode) {
                case 0:
                    PayResultCallback cb1 = WxPayManager.INSTANCE.getCallback();
                    if (cb1 != null) cb1.onSuccess();
                    break;
                // -2 is the SDK's user-cancel code; it reports the same way as the default branch,
                // so the callback sees "-2" and must tell cancel apart from other failures itself.
                case -2:
                    PayResultCallback cb2 = WxPayManager.INSTANCE.getCallback();
                    if (cb2 != null) cb2.onError(String.valueOf(baseResp.errCode));
                    break;
                default:
                    PayResultCallback cb0 = WxPayManager.INSTANCE.getCallback();
                    if (cb0 != null) cb0.onError(String.valueOf(baseResp.errCode));
                    break;
            }
        }
        // Closes after every response, whether or not it was a payment.
        finish();
    }
}
