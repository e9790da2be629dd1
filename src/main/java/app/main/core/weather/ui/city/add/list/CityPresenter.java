/*
 * Contract between the add-city view and its logic: the adapter reads isCityAdded for row colors
 * and calls onAddCity on taps; the rest covers the current and location cities.
 */
package app.main.core.weather.ui.city.add.list;

import java.util.List;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public interface CityPresenter {
    void fetchCities();

    CharSequence getCityName();

    List<WeatherCityInfo> getCityInfos();

    String getCurrentCityName();

    CityEntry getCurrentCity();

    void init();

    boolean isCityAdded(String cityId, String shortName, String fullName);

    boolean isLocated();

    void notifyViewRefresh();

    void onAddCity(CityEntry cityEntry);

    void setupLocationCity();

    String getLocationText();

    CityEntry getSelectedCity();

    void onPermissionGranted();
}
