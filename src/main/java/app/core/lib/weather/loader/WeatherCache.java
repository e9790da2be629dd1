/*
 * Holds weather results and city info in two static maps shared by every WeatherCache, and passes
 * file and preference work to WeatherFileStore and SharedPrefsHelper. getInstance creates the
 * single instance on its first call. getResult and getCity read only the maps, while loadResult
 * reads only the file store, so the two sources are filled separately. Network loading goes to a
 * new CityWeatherLoader for each request.
 */
package app.core.lib.weather.loader;

import app.module.core.support.StringDecoder;
import lib.weather.sdk.data.api.WeatherCallback;
import StringDecoder.core.main.weather.util.SharedPrefsHelper;
import StringDecoder.core.main.weather.util.WeatherFileStore;

import java.util.HashMap;
import java.util.Map;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.city.CityInfo;

/**
 * Keeps weather results and city info in memory and forwards storage calls to WeatherFileStore.
 */
public class WeatherCache {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static WeatherCache instance = null;
    public static Map<String, WeatherResultBean> resultCache = new HashMap<>();
    public static Map<String, CityInfo> cityCache = new HashMap<>();

    public static WeatherCache getInstance() {
        if (instance == null) {
            instance = new WeatherCache();
        }
        return instance;
    }

    public boolean isAvailable(String memberId) {
        return WeatherFileStore.isFresh(memberId);
    }

    public AlmanacSite getSite() {
        return WeatherFileStore.loadSite();
    }

    /**
     * Deletes the city's stored file before writing, so the save replaces the old data rather than
     * adding to it. siteInfo must be non-null.
     */
    public void saveWeather(WeatherResultBean weather, CityInfo siteInfo) {
        String cityId = siteInfo.getCityId();
        WeatherFileStore.deleteWeatherFile(cityId);
        WeatherFileStore.saveWeatherResult(weather, siteInfo);
    }

    public void putResult(final String id, WeatherResultBean result) {
        // After these lines the id maps to null either way, so getResult returns null both for
        // this id and for one never stored.
        if (result == null) {
            resultCache.remove(id);
        }
        resultCache.put(id, result);
    }

    public WeatherResultBean loadResult(final String id) {
        return WeatherFileStore.loadWeatherResult(id);
    }

    public boolean hasWeather(WeatherCallback request, String cityId, String id, String contactName, String lk) {
        // Passes false as the last argument and returns whatever WeatherFileStore reports.
        return WeatherFileStore.dispatchWeatherResult(request, cityId, id, contactName, lk, false);
    }

    public final void dispatchRequest(WeatherCallback request, CityInfo cityInfo) {
        // Creates a new loader for each call, so no loader state carries over between requests.
        new CityWeatherLoader().requestWeather(request, cityInfo);
    }

    public void dispatch(CityInfo citySite, WeatherCallback wrapper) {
        // Same as dispatchRequest, with the arguments in the other order.
        dispatchRequest(wrapper, citySite);
    }

    public void cacheSite(AlmanacSite site) {
        // Clears the cached site before saving the new one, so only the latest site stays stored.
        WeatherFileStore.clearSiteCache();
        WeatherFileStore.saveSite(site);
    }

    public void putCity(String url, CityInfo info) {
        if (info == null) {
            cityCache.remove(url);
        }
        cityCache.put(url, info);
    }

    public WeatherResultBean getResult(String url) {
        return resultCache.get(url);
    }

    public CityInfo getCity(String key) {
        return cityCache.get(key);
    }

    public void removeStringEntry(String key) {
        WeatherCache.getInstance();
        SharedPrefsHelper.removeValue(key);
    }

    public void evict(String key) {
        // Removes the key from both maps. This clears both entries only when the same key was used
        // for a city and for a result.
        cityCache.remove(key);
        resultCache.remove(key);
    }
}
