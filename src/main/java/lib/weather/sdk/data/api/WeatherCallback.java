/*
 * Receives a parsed weather result with its city and request id, or an error.
 */
package lib.weather.sdk.data.api;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public interface WeatherCallback extends ErrorListener {

    void onWeatherResult(WeatherResultBean weather, String city, int requestId);
}
