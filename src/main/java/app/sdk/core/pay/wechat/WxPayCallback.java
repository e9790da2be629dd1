/*
 * Callback pair for a payment outcome: a transaction id on success, or a cancellation.
 */
package app.sdk.core.pay.wechat;

public interface WxPayCallback {
    void onSuccess(String transactionId);
    void onCancel();
}
