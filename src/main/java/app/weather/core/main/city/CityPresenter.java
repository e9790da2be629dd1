/*
 * Keeps the list of weather cities, works out which one is selected, and reports both to a
 * CityChangeListener. A city whose id equals a decoded marker stands for the device location, and
 * fillCityFromLocation fills it from LocationHelper. Loading goes through CityRepository in a
 * Bolts background task. The result reaches the main thread either directly or through a
 * CityRefreshTask posted to mainHandler, and there it is copied into the shared cities list.
 * Event-bus messages, permission results and syncSelectedCity start a reload. selectCity stores
 * the chosen id and sends a disabled location service to listener.onError.
 */
package app.weather.core.main.city;

import app.feature.main.weather.StringIds;
import app.base.base.module.location.service.LocationHelper;
import app.weather.sdk.core.event.EventSubscriber;
import app.weather.sdk.core.event.EventManager;
import StringDecoder.core.main.weather.util.EventLogger;
import StringDecoder.core.main.weather.util.PermissionUtil;
import StringDecoder.core.main.weather.util.SecurePrefs;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import defPackage.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import api.weather.module.main.service.callback.CityChangeListener;

import bolts.Task;
import bolts.Continuation;

import runtime.app.context.AppContext;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public class CityPresenter implements EventSubscriber {

    /**
     * This same list instance is passed to the listener. Refreshes clear and refill it, but
     * initCities replaces it with a new list.
     */
    public List<WeatherCityInfo> cities;
    public Context context;
    public CityChangeListener listener;
    /**
     * Preference key for the stored selected city id. refreshCities reads it and resets it when no
     * loaded city has that id.
     */
    public static final String citiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference flag that defaults to true. onPermissionGranted clears it before calling
     * initCities, and onPermissionDenied reloads only once it has been cleared.
     */
    public static final String locationFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Permissions that must all be held on API 23 and later; the static block fills this array.
     */
    public static final String[] permissions;
    /**
     * Set by selectCity. syncSelectedCity reads it to decide whether the selected entry is the
     * location entry and needs a reload.
     */
    public int selectedIndex = 0;
    /**
     * Main-looper handler that moves background results onto the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public CityPresenter() {
        // Registering here makes onEvent receive bus messages for as long as the presenter stays
        // registered.
        EventManager.getInstance().register(this);
        this.context = AppContext.getAppContext();
        this.cities = new ArrayList();
    }

    static {

        StringDecoder.decode(new byte[]{}, new byte[]{});

        permissions = new String[]{};
    }

    /**
     * Static bridges to instance members; CityRefreshTask uses getCities and notifyCitiesOf to
     * apply a load result.
     */
    public static boolean hasPermissionOf(CityPresenter presenter, Context permissionContext) {
        return presenter.checkLocationPermission(permissionContext);
    }

    public static Context getContext(CityPresenter presenter) {
        return presenter.context;
    }

    public static List getCities(CityPresenter presenter) {
        return presenter.cities;
    }

    public static Handler getMainHandler(CityPresenter presenter) {
        return presenter.mainHandler;
    }

    public static void applyResultOf(CityPresenter presenter, int result) {
        presenter.applyResult(result);
    }

    public static void notifyCitiesOf(CityPresenter presenter, int selectedIndex, List cities) {
        presenter.notifyCities(selectedIndex, cities);
    }

    /**
     * Below API 23 permissions are granted at install time, so the check returns true there.
     */
    public final boolean checkLocationPermission(Context permissionContext) {
        if (Build.VERSION.SDK_INT >= 23) {
            return PermissionUtil.Checks.hasAllPermissions(permissionContext, permissions);
        }
        return true;
    }

    /**
     * If permission is held, reloads from storage and saves a newly created location entry.
     * Otherwise it replaces cities with one placeholder entry, reports it as index 0 and opens
     * SearchActivity.
     */
    public final void initCities() {
        boolean granted = checkLocationPermission(this.context);
        if (granted) {
            refreshCities(true);
            return;
        }

        this.cities = new ArrayList();
        CityEntry cityEntry = new CityEntry();
        cityEntry.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The default name is a fallback; fillCityFromLocation overwrites it when a location is
        // known.
        cityEntry.setName(this.context.getResources().getString(StringIds.defaultCityName));
        fillCityFromLocation(cityEntry);
        this.cities.add(new WeatherCityInfo(cityEntry, 0L));
        notifyCities(0, this.cities);
        SearchActivity.open(AppContext.getAppContext());
    }

    public CityPresenter setListener(CityChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public void onPermissionResult(Boolean granted) {
        if (granted) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }

    /**
     * Refreshes the location entry at index 0 and saves it to the city store, or builds and saves
     * a new one when the list is empty. After that, it reloads without caching if the selected
     * index points at a location entry.
     */
    public CityPresenter syncSelectedCity() {
        if (this.cities != null && this.cities.size() > 0) {
            CityEntry cityEntry = this.cities.get(0).getCityInfo();

            boolean check = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cityEntry.getId());
            if (check) {
                fillCityFromLocation(cityEntry);
                ServiceRegistry.getCityStore().addCity(cityEntry);
            }
        } else {
            CityEntry cityEntry = new CityEntry();
            cityEntry.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cityEntry.setName(this.context.getResources().getString(StringIds.defaultCityName));
            fillCityFromLocation(cityEntry);
            ServiceRegistry.getCityStore().addCity(cityEntry);
        }

        if (this.cities.size() > this.selectedIndex) {
            CityEntry selectedEntry = this.cities.get(this.selectedIndex).getCityInfo();

            boolean check = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(selectedEntry.getId());
            if (check) {
                refreshCities(false);
            }
        }
        return this;
    }

    /**
     * With no listener set, the call is dropped and nothing is kept for later delivery.
     */
    public final void notifyCities(int selectedIndex, List<WeatherCityInfo> cities) {
        if (this.listener != null) {
            this.listener.onCitiesLoaded(selectedIndex, cities);
        }
    }

    /**
     * Records targetIndex right away and returns before the background work runs. That work logs
     * the choice, stores the city id and, for the location entry with a stored flag set, checks
     * permission and the location service. Result codes are 0 for nothing to report, 1 for missing
     * permission and 2 for location switched off. Only code 2 reaches the listener, through
     * applyResult.
     */
    public CityPresenter selectCity(final int targetIndex) {
        this.selectedIndex = targetIndex;
        Task.callInBackground(new Callable<Integer>() {
            @Override
            public Integer call() {
                int permCheckResult = 0;
                String fromWhere;

                // An index past the end skips logging and storing, but the flag-gated permission
                // and location checks still run.
                if (CityPresenter.this.cities != null && CityPresenter.this.cities.size() > targetIndex) {
                    WeatherCityInfo weatherCityInfo = CityPresenter.this.cities.get(targetIndex);
                    CityEntry cityInfo = weatherCityInfo.getCityInfo();
                    String selectedCityId = cityInfo.getId();
                    String cityName = "";
                    if (weatherCityInfo != null && cityInfo != null) {
                        cityName = cityInfo.getName();
                    }
                    // Logging is skipped for an empty name and for the default placeholder name.
                    if (!TextUtils.isEmpty(cityName) && !TextUtils.equals(cityName, CityPresenter.this.context.getResources().getString(StringIds.defaultCityName))) {

                        // Index 0 and other indices use different source labels. Other indices log
                        // their position as text, so index 3 logs "3".
                        if (targetIndex == 0) {
                            fromWhere = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else {
                            fromWhere = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        EventLogger.logDefaultSourceEvent(fromWhere, targetIndex == 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : String.valueOf(targetIndex), cityName, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The id is stored even when logging was skipped.
                    SecurePrefs.setStoredString(CityPresenter.this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), selectedCityId);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(selectedCityId) && SecurePrefs.getFlag(CityPresenter.this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        // Permission is checked before the location service, so a missing
                        // permission gives 1 even when location is also off.
                        if (!CityPresenter.this.checkLocationPermission(CityPresenter.this.context)) {
                            permCheckResult = 1;
                        } else if (!PermissionUtil.LocationCheck.isLocationEnabled(CityPresenter.this.context)) {
                            permCheckResult = 2;
                        }
                    }

                } else if (SecurePrefs.getFlag(CityPresenter.this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    if (!CityPresenter.this.checkLocationPermission(CityPresenter.this.context)) {
                        permCheckResult = 1;
                    } else if (!PermissionUtil.LocationCheck.isLocationEnabled(CityPresenter.this.context)) {
                        permCheckResult = 2;
                    }
                }
                return permCheckResult;
            }
        }).continueWith(new Continuation<Integer, Object>() {
            @Override
            public Object then(Task<Integer> loadTask) {
                final int result = loadTask.getResult();
                // The continuation is given UI_THREAD_EXECUTOR; if it still runs off the main
                // thread, the result is posted through mainHandler.
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    CityPresenter.this.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            CityPresenter.this.applyResult(result);
                        }
                    });
                } else {
                    CityPresenter.this.applyResult(result);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
        return this;
    }

    /**
     * Acts only on the first grant. The flag defaults to true and is cleared before initCities, so
     * later grants do nothing.
     */
    public CityPresenter onPermissionGranted() {
        if (SecurePrefs.getFlag(this.context, locationFlagKey, true)) {
            SecurePrefs.setFlag(this.context, locationFlagKey, false);
            initCities();
        }
        return this;
    }

    /**
     * A denial reloads without caching only after an earlier grant has cleared the flag; before
     * that it does nothing.
     */
    public CityPresenter onPermissionDenied() {
        if (!SecurePrefs.getFlag(this.context, locationFlagKey, true)) {
            refreshCities(false);
        }
        return this;
    }

    @Override
    public void onEvent(String eventType, Object eventData) {
        // event names are matched by hash first, then by their decoded text
        int hashCode = eventType.hashCode();
        int eventIndex;
        // Each hash check is paired with an equals check, so a hash collision cannot select the
        // wrong event.
        if (hashCode != -875168012) {
            if (hashCode != 612338842) {
                if (hashCode == 1020693959 && eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    eventIndex = 1;
                } else {
                    eventIndex = -1;
                }
            } else if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                eventIndex = 2;
            } else {
                eventIndex = -1;
            }
        } else if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventIndex = 0;
        } else {
            eventIndex = -1;
        }
        // Events 0 and 1 reload and save a new location entry, event 2 runs syncSelectedCity, and
        // -1 (no match) is ignored.
        if (eventIndex != 0 && eventIndex != 1) {
            if (eventIndex == 2) {
                syncSelectedCity();
            }
        } else {
            refreshCities(true);
        }
    }

    /**
     * Codes 0 and 1 produce no callback; only 2 with a listener set calls onError.
     */
    public final void applyResult(int result) {
        if (result == 2 && this.listener != null) {
            this.listener.onError();
        }
    }

    /**
     * Builds a LoadResult in the background and applies it on the main thread. cacheLocalCity
     * decides whether a location entry created for an empty list is also saved to the city store.
     */
    public CityPresenter refreshCities(final boolean cacheLocalCity) {
        Task.callInBackground(() -> {
            // The call's return value is unused; on first use it creates the store and runs its
            // init.
            ServiceRegistry.getCityStore();
            List<WeatherCityInfo> loadedCities = CityRepository.getWeatherCities(AppContext.getContext());

            // A null load counts as empty, so the location entry below gets added.
            if (loadedCities == null) {
                loadedCities = new ArrayList<>();
            }

            int resultIndex = 0;
            LoadResult result = new LoadResult();
            int cityCount = loadedCities.size();

            if (cityCount <= 0) {
                CityEntry cityEntry = new CityEntry();
                cityEntry.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                fillCityFromLocation(cityEntry);
                if (cacheLocalCity) {
                    ServiceRegistry.getCityStore().addCity(cityEntry);
                }

                loadedCities.add(new WeatherCityInfo(cityEntry, 0L));
            }

            String storedSelectedCity = SecurePrefs.getStoredString(this.context, citiesKey, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // With a stored selection, the loop scans for its id. A match becomes the selected
            // index, and a miss resets the stored value and leaves index 0. For example, an id
            // matching the third city gives index 2.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(storedSelectedCity)) {
                boolean needUpdateSelect = false;
                int cityIndex = 0;
                while (true) {
                    if (cityIndex >= loadedCities.size()) {
                        break;
                    } else if (storedSelectedCity.equals(loadedCities.get(cityIndex).getCityInfo().getId())) {
                        needUpdateSelect = true;
                        break;
                    } else {
                        cityIndex++;
                    }
                }
                if (!needUpdateSelect) {
                    SecurePrefs.setStoredString(this.context, citiesKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    resultIndex = cityIndex;
                }
            } else {

                // With no stored selection, the first city is refreshed from the current location
                // and index 0 is used.
                WeatherCityInfo defaultCity = loadedCities.get(0);
                CityEntry defaultCityInfo = defaultCity.getCityInfo();
                fillCityFromLocation(defaultCityInfo);

            }
            result.selectedIndex = resultIndex;
            result.cities = loadedCities;
            return result;
        }).continueWith(task -> {
            LoadResult result = task.getResult();
            // Copies into the existing list instead of replacing it, so the reference the listener
            // holds stays current.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                cities.clear();
                cities.addAll(result.cities);
                notifyCities(result.selectedIndex, cities);
            } else {
                mainHandler.post(new CityRefreshTask(this, result));
            }
            return result;
        }, Task.UI_THREAD_EXECUTOR);
        return this;
    }

    /**
     * Overwrites coordinates, name and county code from the last known location. With no location,
     * only the name is set, to the default. The full address is replaced by a "district street"
     * name when either part exists.
     */
    public final void fillCityFromLocation(CityEntry cityInfo) {
        LocationHelper.LocationInfo locInfo = LocationHelper.getInstance().getLocation();

        if (locInfo != null) {
            cityInfo.setLng(String.valueOf(locInfo.longitude));
            cityInfo.setLat(String.valueOf(locInfo.latitude));
            cityInfo.setName(locInfo.addrStr);

            // A non-numeric adCode here is printed and skipped.
            try {
                if (!TextUtils.isEmpty(locInfo.adCode)) {
                    cityInfo.setCode_coun(Long.valueOf(locInfo.adCode));
                }
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            // District falls back to town and then townCode; street falls back to streetNumber.
            // For example, empty district, town "North", empty street and streetNumber "12" give
            // "North 12". If only one part exists, the name keeps a leading or trailing space.
            String district = TextUtils.isEmpty(locInfo.district) ? (TextUtils.isEmpty(locInfo.town) ? (TextUtils.isEmpty(locInfo.townCode) ? "" : locInfo.townCode) : locInfo.town) : locInfo.district;
            String street = TextUtils.isEmpty(locInfo.street) ? (TextUtils.isEmpty(locInfo.streetNumber) ? "" : locInfo.streetNumber) : locInfo.street;

            if (!TextUtils.isEmpty(district) || !TextUtils.isEmpty(street)) {
                cityInfo.setName(district + " " + street);
            }

            if (!TextUtils.isEmpty(locInfo.adCode)) {
                cityInfo.setCode_coun(Long.valueOf(locInfo.adCode));
            }
        } else {
            cityInfo.setName(this.context.getResources().getString(StringIds.defaultCityName));
        }
    }

    /**
     * Carries the loaded list and the chosen index from the background task to the main thread.
     */
    public static class LoadResult {

        public List<WeatherCityInfo> cities;
        public int selectedIndex;
    }
}
