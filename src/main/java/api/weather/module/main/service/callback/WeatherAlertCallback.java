package api.weather.module.main.service.callback;

/**
 * The states of the weather alert the weather task shows.
 */
public interface WeatherAlertCallback {

    void onShow();

    void onDismiss();

    void onRetry();

    void onClose();
}
