/*
 * Runs searches for the city search screen. Each query goes in parallel to a local city query
 * service, whose matches are kept in searchResults, and to a Baidu-backed search source, whose
 * Results are routed to the view by dispatchResults. A snapshot of the saved weather cities and
 * their ids tells which results are already saved and enforces a limit when adding. onAddCity
 * stores the chosen city and opens the main screen, and onDestroy drops the view and context and
 * releases the search source.
 */
package app.weather.core.feature.ui.city.associate;

import app.module.core.support.StringDecoder;
import app.feature.main.weather.StringIds;
import app.base.lib.module.ui.city.search.BaiduSearchSource;
import app.base.lib.module.ui.city.search.SearchSource;
import app.weather.core.main.city.CityRepository;
import app.weather.core.main.city.ServiceRegistry;
import app.base.core.feature.location.city.CityQuery;
import StringDecoder.core.main.weather.util.EventLogger;
import StringDecoder.core.main.weather.util.SecurePrefs;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import runtime.app.context.AppContext;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.ui.city.associate.SearchAssociateContract;
import trade.cleanup.matrices.main.ui.city.bean.Results;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;

public class SearchAssociatePresenter
        implements SearchAssociateContract.Presenter {
    public SearchAssociateContract.View view;

    public final SearchSource<Results> searchSource;

    public Context context;

    /**
     * Filled by the local query callback; dispatchResults reads whatever it holds at that moment,
     * so if the local answer has not arrived yet, the associate list is shown empty together with
     * the loading view.
     */
    public List<CityEntry> searchResults = new ArrayList<>();

    /**
     * Snapshot of the saved cities loaded by loadCityData; cityIds holds each saved id as a
     * string, so it matches String.valueOf(getId()) lookups.
     */
    public List<WeatherCityInfo> cachedCities;
    public List<String> cityIds;

    @Override
    public boolean isCityAdded(String cityId) {
        // Relies on loadCityData having filled cityIds, which the constructor does through init.
        return cityIds.contains(cityId);
    }

    /**
     * Matching order is saved id first, then each saved name compared exactly, then with one
     * trailing character removed when it ends with a decoded suffix, otherwise with that suffix
     * appended. Saved entries without city info are skipped.
     */
    @Override
    public boolean isCityAdded(String cityId, String shortname, String apiName) {
        if (isCityAdded(cityId)) {
            return true;
        }
        if (cachedCities != null && cachedCities.size() > 0) {
            for (WeatherCityInfo weatherCityInfo : cachedCities) {
                CityEntry cityInfo = weatherCityInfo.getCityInfo();
                if (cityInfo == null) {
                    continue;
                }
                String name = cityInfo.getName();
                if (!TextUtils.isEmpty(name)) {
                    if (name.equals(shortname) || name.equals(apiName)) {
                        return true;
                    }
                    if (name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        String newName = name.substring(0, name.length() - 1);
                        if (newName.equals(shortname) || newName.equals(apiName)) {
                            return true;
                        }
                        continue;
                    }
                    if ((name + StringDecoder.decode(new byte[]{}, new byte[]{})).equals(shortname) || (name + StringDecoder.decode(new byte[]{}, new byte[]{})).equals(apiName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rereads the saved weather cities and rebuilds the id list from scratch, so repeated calls
     * never duplicate ids.
     */
    public final void loadCityData() {
        ServiceRegistry.getCityStore();
        cachedCities = CityRepository.getWeatherCities(AppContext.getContext());
        cityIds = new ArrayList<>();
        for (WeatherCityInfo weatherCityInfo : cachedCities) {
            cityIds.add(String.valueOf(weatherCityInfo.getCityInfo().getId()));
        }
    }

    public final void init() {
        loadCityData();
    }

    /**
     * The str from the search source picks a branch by comparing it with decoded tags. Each branch
     * shows the local matches, or an empty list plus loading, and then either the remote results
     * or an empty list; any unmatched tag is ignored.
     */
    public final void dispatchResults(List<? extends Results> results, String query) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(query) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(query)) {
            if (view == null) {
                return;
            }
            if (!searchResults.isEmpty()) {
                view.showAssociateCities(searchResults);
            } else {
                view.showAssociateCities(new ArrayList<>());
                view.showLoading();
            }
            if (results == null || results.isEmpty()) {
                view.showSearchResults(new ArrayList<>());
            } else {
                view.showSearchResults(results);
                return;
            }
        } else {
            // In this branch the search list is cleared and the remote results go to the
            // activity's history list instead.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(query)) {
                if (view != null) {
                    if (!searchResults.isEmpty()) {
                        view.showAssociateCities(searchResults);
                    } else {
                        view.showAssociateCities(new ArrayList<>());
                        view.showLoading();
                    }
                    view.showSearchResults(new ArrayList<>());
                    if (results != null && !results.isEmpty()) {
                        view.showHistory(results);
                        return;
                    }
                    view.showHistory(new ArrayList<>());
                }
                return;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(query) && view != null) {
                if (!searchResults.isEmpty()) {
                    view.showAssociateCities(searchResults);
                } else {
                    view.showAssociateCities(new ArrayList<>());
                    if (results == null || results.isEmpty()) {
                        view.showLoading();
                    }
                }
                if (results != null && !results.isEmpty()) {
                    view.showSearchResults(results);
                    return;
                }
                view.showSearchResults(new ArrayList<>());
                if (!searchResults.isEmpty()) {
                    return;
                }
            } else {
                return;
            }
        }
        view.showLoading();
    }

    /**
     * Static bridge that lets the anonymous listener forward results into dispatchResults.
     */
    public static void onSearchResults(SearchAssociatePresenter searchAssociatePresenter, List list, String str) {
        searchAssociatePresenter.dispatchResults(list, str);
    }

    public SearchAssociatePresenter(Context context, SearchAssociateContract.View view) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.view = view;
        this.context = context;
        // The search source is created once per presenter and released in onDestroy.
        searchSource = new BaiduSearchSource();
        init();
    }

    @Override
    public void onSearch(String query) {
        if (view == null) {
            return;
        }
        // The empty view is shown first; both queries then answer through their callbacks, in
        // whatever order they complete.
        view.showEmptyView();
        ServiceRegistry.getCityQueryService().queryCities(query, new CityQuery.ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The previous query's matches are cleared before the new ones are copied in, so
                // stale entries never mix with new ones.
                List<City> dbCities = (List<City>) result;
                searchResults.clear();
                if (dbCities != null && dbCities.size() > 0) {
                    for (City c : dbCities) {
                        CityEntry dst = c.copy();
                        searchResults.add(dst);
                    }
                }
            }
        });
        searchSource.search(query, new SearchSource.ResultListener<Results>() {
            @Override
            public void onResult(List<? extends Results> list, String str) {
                onSearchResults(SearchAssociatePresenter.this, list, str);
            }
        });
    }

    @Override
    public void onAddCity(CityEntry cityEntry) {
        if (view == null || cityEntry == null) {
            return;
        }
        // Reloads the snapshot if it was never filled, before the duplicate and limit checks
        // below.
        if (cityIds == null || cachedCities == null) {
            loadCityData();
        }
        if (isCityAdded(String.valueOf(cityEntry.getId()), cityEntry.getShortname(), cityEntry.getName())) {
            view.showToast(context.getResources().getString(StringIds.cityAlreadyAdded));
        } else if (cachedCities.size() > 9) {
            view.showToast(context.getResources().getString(StringIds.cityLimitReached));
        } else {
            // The event is logged only for a real name, not for an empty name or the placeholder
            // city name.
            if (!TextUtils.isEmpty(cityEntry.getName()) && !TextUtils.equals(cityEntry.getName(), context.getResources().getString(StringIds.placeholderCityName))) {
                EventLogger.logCityEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), cityEntry.getName());
            }
            // The chosen id is stored under a decoded key, the city is added to the store, and
            // only then is the main screen opened.
            SecurePrefs.setStoredString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), cityEntry.getId());
            ServiceRegistry.getCityStore().addCity(cityEntry);
            view.startMainActivity();
        }
    }

    @Override
    public void onDestroy() {
        // With view cleared, later onSearch and onAddCity calls return at their null check.
        context = null;
        view = null;
        if (searchSource != null) {
            searchSource.release();
        }
    }
}
