/*
 * Receives WeChat OpenSDK callbacks for the app. onCreate builds and registers an IWXAPI with the
 * configured app id and passes the launching intent to it. Later intents from onNewIntent and
 * onActivityResult go to the same api. Every request and response is also forwarded to
 * WxCallbackHandler. Login (SendAuth) responses are broadcast with their authorization code, and
 * the activity finishes after any response.
 */
package app.platform.core.wechat.wxapi;

import app.module.core.support.StringDecoder;
import app.platform.core.wechat.WXConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Gets init, new intents, requests and responses, each time with this activity as both the
     * context and the event handler.
     */
    public final app.core.common.ui.wechat.WxCallbackHandler handler = new app.core.common.ui.wechat.WxCallbackHandler();
    public IWXAPI api;

    public WXEntryActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXConfig.INSTANCE.getWxAppId());
        if (api != null) {
            api.registerApp(WXConfig.INSTANCE.getWxAppId());
        }
        // The handler is set up before checkIntent because handleIntent dispatches into onReq and
        // onResp, which call it.
        handler.init(this, savedInstanceState, this);
        checkIntent();
    }

    public final void checkIntent() {
        try {
            // An intent the api cannot handle closes the activity at once; a thrown exception is
            // only logged and leaves it open.
            if (api != null && !api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that a later getIntent returns the newest intent and not the launching one.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
        handler.onNewIntent(this, intent, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (api != null) {
            api.handleIntent(data, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        handler.onReq(this, baseReq, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        handler.onResp(this, baseResp, this);
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The code stays empty unless errCode is ERR_OK and the response is a SendAuth.Resp
            // with a non-null code, so receivers get "" on cancel or denial.
            String code = "";
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                SendAuth.Resp authResp = baseResp instanceof SendAuth.Resp ? (SendAuth.Resp) baseResp : null;
                code = authResp != null && authResp.code != null ? authResp.code : "";
            }
            // The action and the extra key are decoded here; a receiver must use the same values
            // to get the code.
            Intent broadcastIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            broadcastIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            sendBroadcast(broadcastIntent);
        }
        // Runs for every response type, so the activity lasts for a single callback.
        finish();
    }
}
