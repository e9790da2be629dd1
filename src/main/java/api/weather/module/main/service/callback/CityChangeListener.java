package api.weather.module.main.service.callback;

import java.util.List;

import weather.matrix.main.api.common.bean.WeatherCityInfo;

/**
 * Told when the saved cities are loaded (with the selected one) or could not be.
 */
public interface CityChangeListener {

    void onCitiesLoaded(int selectedIndex, List<WeatherCityInfo> cities);

    void onError();
}
