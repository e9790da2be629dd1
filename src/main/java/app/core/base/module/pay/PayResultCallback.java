package app.core.base.module.pay;

public interface PayResultCallback {
    void onCancel();

    void onResult(String result);
}
