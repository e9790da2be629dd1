/*
 * Held in WeChatPay's static callback field to receive a payment's success or error.
 */
package app.core.base.module.pay;

public interface PayResultCallback {
    void onSuccess();

    void onError(String result);
}
