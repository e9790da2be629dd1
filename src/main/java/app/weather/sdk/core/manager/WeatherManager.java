/*
 * Fronts a weather cache and a file store for per-city weather and city data. requestWeather
 * checks the callback, answers from the cache when that is allowed and possible, and otherwise
 * packs the coordinates and city fields into a CityInfo that the cache dispatches. The city
 * lookups read the in-memory cache first and fall back to storage, while addCity and removeCity
 * change both layers. updateCityCode evicts the city's cached entry and sets the shared ctcode in
 * the file store.
 */
package app.weather.sdk.core.manager;

import lib.weather.sdk.data.api.WeatherCallback;
import lib.weather.sdk.data.api.RequestArgs;
import app.core.lib.weather.loader.WeatherCache;
import StringDecoder.core.main.weather.util.UpdateTimes;
import StringDecoder.core.main.weather.util.WeatherFileStore;
import app.module.core.support.StringDecoder;

import android.util.Log;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import runtime.app.context.AppContext;

import weather.matrix.main.api.common.bean.city.CityInfo;

/**
 * 天气服务管理类 提供天气获取，城市信息，天气缓存更新等接口服务
 */
public class WeatherManager {
    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Boolean DEBUG = false;  //调试开关接口

    /**
     * volatile makes the double-checked creation in getInstance hand a fully built instance to
     * other threads.
     */
    public volatile static WeatherManager instance;

    /**
     * 获取单例引用
     */
    public static WeatherManager getInstance() {
        if (instance == null) {
            synchronized (WeatherManager.class) {
                if (instance == null) {
                    instance = new WeatherManager();
                }
            }
        }
        return instance;
    }

    /**
     * 城市改变
     *
     * @param cityID
     */
    public void updateCityCode(String cityID, long ctcode) {
        //立即更新与city关联的缓存
        if (RequestArgs.isValidText(cityID)) {
            WeatherCache.getInstance().evict(cityID);
        }
        // The ctcode is stored even when cityID fails the text check and nothing is evicted.
        WeatherFileStore.ctcode = ctcode;
    }

    /**
     * 获取天气
     *
     * @param request    获取天气请求者
     * @param longitude  经度
     * @param latitude   纬度
     * @param cityID     当前城市ID
     * @param isCheck    为 true 时不先从缓存返回
     * @param ctcode     城市代码
     * @param cityName   城市名称
     */
    public void requestWeather(WeatherCallback request, double longitude, double latitude, String cityID, boolean isCheck, long ctcode, String cityName) {
        // Runs only with DEBUG on and with both coordinates exactly zero, as when no location fix
        // is available.
        if (DEBUG && longitude == 0 && latitude == 0) {
            //调试用参数，消除因手机未开启定位而无法获取天气的问题
            UpdateTimes scheduler = new UpdateTimes(AppContext.getContext2());
            latitude = scheduler.getLastUpdate();
            longitude = scheduler.getNextUpdate();
        }

        //检查request是否合法
        if (!RequestArgs.isValidRequest(request)) {
            return;
        }
        final WeatherCache cache = WeatherCache.getInstance();

        //先尝试从缓存返回
        boolean useCache = false;
        // With isCheck true the cache is skipped entirely, and a fresh dispatch always follows.
        if (!isCheck) {
            if (isCached(cityID)) {
                // hasWeather is consulted only when isCached reports the city as available; a true
                // result ends the method without any dispatch.
                useCache = cache.hasWeather(request, cityID, cityName, String.valueOf(longitude), String.valueOf(latitude));
            }
            if (useCache) {
                return;
            }
        }

        //将参数保存在CityInfo中
        CityInfo city = new CityInfo();
        city.setCityId(cityID);
        if (DEBUG) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + longitude + StringDecoder.decode(new byte[]{}, new byte[]{}) + latitude);
        }
        city.setLon(longitude);
        city.setLat(latitude);
        // useCache is always false by this point, because a true value returned earlier, so the
        // dispatched city is never marked as local data.
        city.setLocalData(useCache);
        // The same cityID fills both the city id and the acid field.
        city.setAcid(cityID);
        city.setCtcode(ctcode);
        city.setName(cityName);
        //填充数据后分发
        cache.dispatch(city, request);
    }

    /**
     * 获取缓存中的天气数据
     */
    public WeatherResultBean getWeatherOrCache(String cityID) {
        //查询缓存，如果返回空，则重新加载
        WeatherResultBean bean = WeatherCache.getInstance().getResult(cityID);
        if (bean == null) {
            // The result of loadResult is returned as it is, null included.
            bean = WeatherCache.getInstance().loadResult(cityID);
        }
        return bean;
    }

    /**
     * 获取城市信息，缓存中没有则从存储读取
     */
    public CityInfo getCityInfo(String cityID) {
        CityInfo city = WeatherCache.getInstance().getCity(cityID);
        if (city != null) {
            return city;
        }
        return WeatherFileStore.loadCityInfo(cityID);
    }

    /**
     * 保存城市信息
     */
    public void addCity(CityInfo city) {
        // Writes to storage first, then caches the city under its own id.
        WeatherFileStore.saveCityInfo(city);
        WeatherCache.getInstance().putCity(city.getCityId(), city);
    }

    /**
     * 检查缓存是否存在
     */
    public boolean isCached(String cityID) {
        return WeatherCache.getInstance().isAvailable(cityID);
    }

    /**
     * 删除城市数据
     */
    public void removeCity(String cityID) {
        // Clears the stored city info, the weather file and the cache entry, so neither layer
        // keeps the city.
        WeatherFileStore.deleteCityInfo(cityID);
        WeatherFileStore.deleteWeatherFile(cityID);
        WeatherCache.getInstance().evict(cityID);
    }
}
