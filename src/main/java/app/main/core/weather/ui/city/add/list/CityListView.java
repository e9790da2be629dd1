/*
 * Callbacks the presenter uses to drive the city list screen: showing cities, showing messages and
 * handling permission steps.
 */
package app.main.core.weather.ui.city.add.list;

import java.util.List;

import weather.matrix.main.api.common.bean.CityEntry;

public interface CityListView {
    void hideCityList();

    void onPermissionGranted();

    void requestPermission();

    void showCities(List<? extends CityEntry> cities);

    void showMessage(String message);
}
