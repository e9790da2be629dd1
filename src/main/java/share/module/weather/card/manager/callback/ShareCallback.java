package share.module.weather.card.manager.callback;

// What happens to a weather share: started, handed to the share sheet, cancelled, failed.
public interface ShareCallback {
    void onStart();

    void onSuccess();

    void onCancel();

    void onFailure();
}
