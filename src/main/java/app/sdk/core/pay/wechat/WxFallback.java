/*
 * Lets WxPayManager.pay report a missing WeChat client or a failed request.
 */
package app.sdk.core.pay.wechat;

public interface WxFallback {
    void onNotInstalled();
    void onError();
}
