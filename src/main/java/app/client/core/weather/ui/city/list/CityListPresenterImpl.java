/*
 * Drives the city list screen. It builds the weather city list from CityRepository and the city
 * store and hands it to a CityListView. editMode, selectedCities and selectionUnchanged are shared
 * state: enterEditMode sets editMode, toggleCitySelection fills selectedCities and clears
 * selectionUnchanged, and exitEditMode or the delete path of onDeleteSelected reset all three.
 * onAddCity and onLocateClick write to the city store and SecurePrefs, then ask the view to
 * refresh. onDestroy nulls view and activity, so it is meant to be the last call.
 */
package app.client.core.weather.ui.city.list;

import app.feature.main.weather.StringIds;
import app.weather.core.main.city.CityRepository;
import app.client.core.weather.data.CityUpdateFlags;
import app.weather.core.main.city.ServiceRegistry;
import app.base.base.module.location.service.LocationHelper;
import StringDecoder.core.main.weather.util.EventLogger;
import StringDecoder.core.main.weather.util.PermissionUtil.Helper;
import StringDecoder.core.main.weather.util.PermissionUtil.PermissionChecks;
import StringDecoder.core.main.weather.util.SecurePrefs;
import StringDecoder.core.common.base.util.ToastUtils;
import app.module.core.support.StringDecoder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import runtime.app.context.AppContext;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public class CityListPresenterImpl implements CityListPresenter {
    /**
     * Target of all screen updates; onDestroy sets it to null.
     */
    public CityListView view;
    public Activity activity;
    /**
     * True from enterEditMode until exitEditMode or a completed delete; onBackPressed and onResume
     * branch on it.
     */
    public boolean editMode = false;
    /**
     * Cities picked in edit mode; membership uses List.contains, so it follows CityEntry.equals.
     */
    public List<CityEntry> selectedCities;
    /**
     * Stays true until toggleCitySelection runs; onDeleteSelected only deletes when it is false.
     */
    public boolean selectionUnchanged = true;

    public CityListPresenterImpl(Activity activity, CityListView view) {
        this.activity = activity;
        this.view = view;
        this.editMode = false;
        this.selectionUnchanged = true;
        this.selectedCities = new ArrayList<>();
    }

    @Override
    public void loadCities() {
        ServiceRegistry.getCityStore();
        // Builds the list from the repository, then sets each entry's weather to the city store's
        // stored result for its id when one exists.
        List<WeatherCityInfo> weatherCities = CityRepository.getWeatherCitiesWithLocal(AppContext.getContext2());
        for (WeatherCityInfo cityInfo: weatherCities) {
            CityEntry ci = cityInfo.getCityInfo();
            WeatherResultBean weatherResultBean = ServiceRegistry.getCityStore().fetchWeather(ci.getId());
            if (weatherResultBean != null) {
                cityInfo.setWeatherInfo(weatherResultBean);
            }
        }
        // Logs the number of cities as a string.
        EventLogger.logEventSummary(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, String.valueOf(weatherCities.size()), null);
        if (view != null) {
            view.showCities(weatherCities);
        }
    }

    @Override
    public void onBackPressed() {
        if (view == null) {
            return;
        }
        // In edit mode, back only leaves edit mode; outside it, the view shows the add button.
        if (editMode) {
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null);
            exitEditMode();
        } else {
            view.showAddButton();
        }
    }

    @Override
    public void onCancelSelect() {
        if (view != null) {
            view.showEmptyView();
        }
    }

    @Override
    public void onDeleteSelected() {
        // With no toggle since the selection was last reset, nothing is deleted and the list is
        // only redrawn.
        if (selectionUnchanged) {
            view.notifyListChanged();
        } else {
            EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null);
            // Leaves edit mode the same way exitEditMode does, but keeps selectedCities until its
            // entries are removed below. Example: toggling one city on and then off leaves the
            // selection empty but selectionUnchanged false, so edit mode ends, nothing is removed
            // and the list reloads.
            editMode = false;
            this.view.hideSelectionBar();
            this.view.hideActionBar();
            this.view.hideCityHint();
            this.view.hideEditMode();
            this.selectionUnchanged = true;
            // Remove selected cities
            for (CityEntry city : selectedCities) {
                ServiceRegistry.getCityStore().removeCityEntry(city);
            }
            // The selection is cleared only after the removals, then reloaded so the view shows
            // the remaining cities.
            selectedCities.clear();
            loadCities();
        }
    }

    @Override
    public boolean isCityChecked(String cityId) {
        // Linear scan that stops at the first matching id; an empty selection returns false.
        boolean isChecked = false;
        for (CityEntry city : selectedCities) {
            isChecked = cityId.equals(city.getId());
            if (isChecked) {
                break;
            }
        }
        return isChecked;
    }

    // Enter edit mode
    @Override
    public void enterEditMode() {
        // The screen is logged even with no view attached, but edit mode is entered only when a
        // view exists.
        EventLogger.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.view != null) {
            editMode = true;
            this.view.showEditMode();
            this.view.showActionBar();
            this.view.showCityHint();
        }
    }

    @Override
    public void openCityPicker() {
        // Uses activity to open settings, so it must run before onDestroy.
        ToastUtils.showToastResId(AppContext.getContext2(), StringIds.maxCitiesToast, 1);
        PermissionChecks.openSettings(activity);
    }

    // Handle locate click
    @Override
    public void onLocateClick() {
        ServiceRegistry.getCityStore();
        // Adds an entry with the decoded id and the localized locationCityName when the store has
        // none. This happens before the location check, so the entry is added even when the method
        // stops below.
        if (CityRepository.findCityEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
            CityEntry locationCity = new CityEntry();
            locationCity.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            locationCity.setName(activity.getResources().getString(StringIds.locationCityName));
            ServiceRegistry.getCityStore().addCity(locationCity);
        }
        // Check if location services are enabled
        if (!Helper.isLocationEnabled(activity)) {
            // Open settings if location is disabled
            openCityPicker();
            return;
        }
        // Refresh location
        LocationHelper.getInstance().refreshLocation();
        SecurePrefs.setStoredString(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Notify view to refresh
        if (view != null) {
            view.refreshCityList();
        }
    }

    // Add city to list
    @Override
    public void onAddCity(CityEntry cityInfo) {
        // The entry with the decoded id is added, then a location refresh is requested and a fixed
        // prefs value is stored. Any other city has its id stored in prefs first and is then
        // added. Both paths raise CityUpdateFlags.needsRefresh and refresh the view.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cityInfo.getId())) {
            ServiceRegistry.getCityStore().addCity(cityInfo);
            LocationHelper.getInstance().refreshLocation();
            SecurePrefs.setStoredString(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            SecurePrefs.setStoredString(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), cityInfo.getId());
            ServiceRegistry.getCityStore().addCity(cityInfo);
        }
        CityUpdateFlags.needsRefresh = true;
        view.refreshCityList();
    }

    // Clean up on presenter destroy
    @Override
    public void onDestroy() {
        this.view = null;
        this.activity = null;
    }

    // Exit edit mode
    @Override
    public void exitEditMode() {
        // Resets the same state as the delete path of onDeleteSelected, but discards the selection
        // without removing anything and does not reload.
        this.editMode = false;
        this.view.hideSelectionBar();
        this.view.hideActionBar();
        this.view.hideCityHint();
        this.view.hideEditMode();
        this.selectionUnchanged = true;
        this.selectedCities.clear();
    }

    @Override
    public void onResume() {
        EventLogger.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cities are reloaded on resume only in edit mode; the list is redrawn either way when a
        // view is attached.
        if (editMode) {
            loadCities();
        }
        if (view != null) {
            view.notifyListChanged();
        }
    }

    // Toggle city selection
    @Override
    public void toggleCitySelection(CityEntry city) {
        // Any toggle, even one that undoes an earlier toggle, marks the selection as changed.
        selectionUnchanged = false;
        if (selectedCities.contains(city)) {
            selectedCities.remove(city);
        } else {
            selectedCities.add(city);
        }
        // Show/hide selection bar based on number of selected cities
        if (selectedCities.size() == 1) {
            // The bar is shown when the count reaches 1 and hidden at 0; at 2 or more no call is
            // made. Example: add A (1, show), add B (2), remove A (1, show again), remove B (0,
            // hide).
            view.showSelectionBar();
        } else if (selectedCities.size() == 0) {
            view.hideSelectionBar();
        }
    }
}
