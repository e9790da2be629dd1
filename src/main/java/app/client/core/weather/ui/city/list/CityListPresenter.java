/*
 * Operations the city list adapter and screen call: loading cities, edit mode and multi-selection,
 * adding cities, the locate action, and lifecycle callbacks.
 */
package app.client.core.weather.ui.city.list;

import weather.matrix.main.api.common.bean.CityEntry;

public interface CityListPresenter {
    void loadCities();
    void onBackPressed();
    void onCancelSelect();
    void onDeleteSelected();
    boolean isCityChecked(String cityId);
    void enterEditMode();
    void openCityPicker();
    void onLocateClick();
    void onAddCity(CityEntry cityInfo);
    void onDestroy();
    void exitEditMode();
    void onResume();
    void toggleCitySelection(CityEntry city);
}
