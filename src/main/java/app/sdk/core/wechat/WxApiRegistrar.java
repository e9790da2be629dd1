/*
 * Registers appId with a WeChat API object created for the context, with signature checking turned
 * off.
 */
package app.sdk.core.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxApiRegistrar {
    public static void register(Context ctx, String appId) {
        WXAPIFactory.createWXAPI(ctx, null, false).registerApp(appId);
    }
}
