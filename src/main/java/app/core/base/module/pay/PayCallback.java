/*
 * Receives WeChatPay.pay's outcome when WeChat is missing or sending fails.
 */
package app.core.base.module.pay;

public interface PayCallback {
    void onError();

    void onNotInstalled();
}
