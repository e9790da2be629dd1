/*
 * Keeps the current order id in a static field shared by all callers; WeChatPay.pay writes it
 * before each request, and it starts empty.
 */
package app.core.base.module.pay;

public final class OrderTracker {

    public static final OrderTracker INSTANCE = new OrderTracker();

    public static String orderId = "";

    public final String getOrderId() {
        return orderId;
    }

    public final void onOrderCreated(String appId) {
    }

    public final void onOrderSaved(String prepayId) {
    }

    public final void setOrderId(String str) {
        orderId = str;
    }
}
