package app.client.core.weather.ui.city.list;

import java.util.List;

import weather.matrix.main.api.common.bean.WeatherCityInfo;

public interface CityListView {
    // show cities in list
    void showCities(List<WeatherCityInfo> cities);
    // notify the data is changed
    void notifyListChanged();
    void showEmptyView();
    // show add button
    void showAddButton();
    // show selection bar
    void showSelectionBar();
    // hide selection bar
    void hideSelectionBar();
    // show action bar
    void showActionBar();
    // hide action bar
    void hideActionBar();
    void showCityHint();
    void hideCityHint();
    // show editable state
    void showEditMode();
    // hide editable state
    void hideEditMode();
    void refreshCityList();
}
