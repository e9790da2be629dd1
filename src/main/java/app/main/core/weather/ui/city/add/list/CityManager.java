/*
 * Backs the add-city screen. At construction it caches the stored weather cities and their ids,
 * then answers duplicate and current-city questions from that cache. On a tap it checks for
 * duplicates and the city limit, saves the city through the city store and tells the view. It also
 * sets up a location-based city entry, asking for location access when location is off, and passes
 * the store's city entries to the view. currentCityName starts as a decoded constant and changes
 * only inside getCityName, so isLocated gives a true result only after that call.
 */
package app.main.core.weather.ui.city.add.list;

import app.module.core.support.StringDecoder;
import StringDecoder.core.common.base.util.ToastUtils;
import app.feature.main.weather.StringIds;
import app.weather.core.main.city.CityRepository;
import app.weather.core.main.city.ServiceRegistry;
import app.base.base.module.location.service.LocationHelper;
import StringDecoder.core.main.weather.util.PermissionUtil.Helper;
import StringDecoder.core.main.weather.util.PermissionUtil.PermissionRequester;
import StringDecoder.core.main.weather.util.SecurePrefs;
import app.analytics.core.events.EventBuilder;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import runtime.app.context.AppContext;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public class CityManager implements CityPresenter {
    public Activity activity;
    public CityListView listView;
    public String currentCityName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public List<WeatherCityInfo> cityInfos;
    /**
     * Ids are kept as strings, so lookups must pass String.valueOf of a city id, as isCityAdded's
     * callers do.
     */
    public List<String> cityIds;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public void init() {
        loadCities();
    }

    public CityManager(Activity activity, CityListView listView) {
        this.activity = activity;
        this.listView = listView;
        // Runs init from the constructor, so the cache is filled before the view can query it.
        init();
    }

    public final void loadCities() {
        ServiceRegistry.getCityStore();
        // The cache is read here only; onAddCity reloads it just when one of the two lists is
        // null.
        this.cityInfos = CityRepository.getWeatherCities(AppContext.getAppContext());
        this.cityIds = new ArrayList();
        // One id per stored city, in the same order as cityInfos.
        for (WeatherCityInfo c : this.cityInfos) {
            this.cityIds.add(String.valueOf(c.getCityInfo().getId()));
        }
    }

    public boolean containsCityId(String cityid) {
        return this.cityIds.contains(cityid);
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public CityEntry getCurrentCity() {
        List<WeatherCityInfo> list = this.cityInfos;
        if (list != null && !list.isEmpty()) {
            return this.cityInfos.get(0).getCityInfo();
        }
        return null;
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public boolean isLocated() {
        List<WeatherCityInfo> list = this.cityInfos;
        // False when nothing is cached, when the remembered name is empty, or when it still equals
        // the decoded default. Only then does it compare that name with the first city's name.
        if (list == null || list.isEmpty() || TextUtils.isEmpty(this.currentCityName) || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.currentCityName)) {
            return false;
        }
        return this.currentCityName.equals(this.cityInfos.get(0).getCityInfo().getName());
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public List<WeatherCityInfo> getCityInfos() {
        return this.cityInfos;
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public void onAddCity(CityEntry city) {
        // Cleared only when the city has a non-empty name that differs from the location-city
        // string, so an unnamed city or the location entry sends no stats event.
        boolean isLocationCity = true;
        if (this.listView != null && city != null) {
            // The lazy reload keeps the size check and isCityAdded from reading null lists.
            if (this.cityIds == null || this.cityInfos == null) {
                loadCities();
            }
            boolean existed = isCityAdded(String.valueOf(city.getId()), city.getShortname(), city.getName());
            if (existed) {
                this.listView.showMessage(this.activity.getResources().getString(StringIds.cityAlreadyAdded));
                return;
            }
            // With 10 cities cached, 10 > 9 and the add is refused. With 9 the add goes through
            // and the total becomes 10.
            if (this.cityInfos.size() > 9) {
                this.listView.showMessage(this.activity.getResources().getString(StringIds.cityLimitReached));
                return;
            }
            if (!TextUtils.isEmpty(city.getName()) && !TextUtils.equals(city.getName(), this.activity.getResources().getString(StringIds.locationCityName))) {
                isLocationCity = false;
            }
            boolean isOtherCity = isLocationCity ? false : true;
            if (isOtherCity) {
                EventBuilder statEvent = new EventBuilder();
                statEvent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                statEvent.setScreenName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                statEvent.setSource(city.getName());
                statEvent.build().send();
            }
            // The chosen id is stored under a decoded key before the store adds the city. The view
            // is then told through its onPermissionGranted.
            SecurePrefs.setStoredString(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}), city.getId());
            ServiceRegistry.getCityStore().addCity(city);
            this.listView.onPermissionGranted();
        }
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public boolean isCityAdded(String cityId, String shortName, String fullName) {
        // The id check comes first and needs no names, so an id match wins even when the names
        // differ.
        if (containsCityId(cityId)) {
            return true;
        }
        List<WeatherCityInfo> list = this.cityInfos;
        if (list != null && list.size() > 0) {
            for (WeatherCityInfo info : this.cityInfos) {
                CityEntry city = info.getCityInfo();
                if (city != null) {
                    String name = city.getName();
                    if (!TextUtils.isEmpty(name)) {
                        if (name.equals(shortName) || name.equals(fullName)) {
                            return true;
                        }
                        // also match names differing only by a one-character suffix
                        if (name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Cuts off exactly the last character whatever the suffix's length;
                            // the else branch appends the suffix instead, so a match is found
                            // whichever of the two names carries it.
                            String name2 = name.substring(0, name.length() - 1);
                            if (name2.equals(shortName) || name2.equals(fullName)) {
                                return true;
                            }
                        } else {
                            String name3 = name + StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (name3.equals(shortName) || name3.equals(fullName)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        // With no cached cities, only the id check can match.
        return false;
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public void setupLocationCity() {
        ServiceRegistry.getCityStore();
        // Creates the location entry once: if no entry exists under the decoded id, one named with
        // the location-city string is added.
        if (CityRepository.findCityEntry(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
            CityEntry localCity = new CityEntry();
            localCity.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            localCity.setName(this.activity.getResources().getString(StringIds.locationCityName));
            ServiceRegistry.getCityStore().addCity(localCity);
        }
        // With location off, it shows a long toast (duration flag 1) and requests permission, then
        // returns before requesting a fix, writing the pref or calling the view.
        if (!Helper.isLocationEnabled(this.activity)) {
            ToastUtils.showToastResId(AppContext.getAppContext(), StringIds.locationNeeded, 1);
            PermissionRequester.requestLocation(this.activity);
            return;
        }
        // The fix is requested before the pref is written and the view is notified.
        LocationHelper.getInstance().requestLocation(true);
        SecurePrefs.setStoredString(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        CityListView cityListView = this.listView;
        if (cityListView != null) {
            cityListView.onPermissionGranted();
        }
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public String getCurrentCityName() {
        return this.currentCityName;
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public void notifyViewRefresh() {
        CityListView cityListView = this.listView;
        if (cityListView != null) {
            cityListView.requestPermission();
        }
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public void fetchCities() {
        if (this.listView == null) {
            return;
        }
        List<CityEntry> cityList = null;
        // Any exception from the store is swallowed and leaves cityList null, so a failing store
        // hides the list just as an empty one does.
        try {
            cityList = ServiceRegistry.getCityStore().getCityEntries();
        } catch (Exception e) {
        }
        if (cityList == null || cityList.size() <= 0) {
            this.listView.hideCityList();
        } else {
            this.listView.showCities(cityList);
        }
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public CharSequence getCityName() {
        List<WeatherCityInfo> list = this.cityInfos;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The assignment also stores this name as currentCityName, which isLocated then compares
        // against the first city.
        return this.currentCityName = this.cityInfos.get(0).getCityInfo().getName();
    }

    // The place of the last device location: its district, else its city.
    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public String getLocationText() {
        LocationHelper.LocationInfo location = LocationHelper.getInstance().getLocation();
        if (location == null) {
            return null;
        }
        // An empty district falls back to the city, even when the city is itself empty or null.
        return !TextUtils.isEmpty(location.district) ? location.district : location.city;
    }

    // The location city to add once the device has been located.
    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public CityEntry getSelectedCity() {
        List<WeatherCityInfo> withLocation = CityRepository.getWeatherCitiesWithLocal(this.activity);
        // The first entry of the list that includes the local city; null when that list is empty.
        return withLocation.isEmpty() ? null : withLocation.get(0).getCityInfo();
    }

    @Override // app.main.core.weather.ui.city.add.list.CityPresenter
    public void onPermissionGranted() {
        // Re-runs the location-city setup, which asks for access again if location is still off.
        setupLocationCity();
    }
}
