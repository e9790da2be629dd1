package api.weather.module.main.service.callback;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * Result of loading one city's weather.
 */
public interface WeatherResultCallback {

    void onSuccess(WeatherResultBean result);

    void onFailure(WeatherError error);
}
