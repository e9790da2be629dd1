package core.module.order.model;

// The order server's answer to an order request: whether it was taken.
public final class VipOrderResult {
    public final boolean success;

    public VipOrderResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
