/*
 * Keeps the user's saved city ids as one JSON array string in SecurePrefs, reads them back, orders
 * them for display and resolves each id to a CityEntry through WeatherManager. Adding or removing
 * a city updates WeatherManager first, then the stored list, and then posts an event through
 * EventManager. A location entry built from LocationHelper can be put in front of the saved
 * cities. The full city table is parsed once from an asset file into the cityEntries field, and
 * weather requests are passed on to WeatherManager.
 */
package app.weather.core.main.city;

import runtime.app.context.AppContext;
import app.module.core.support.StringDecoder;
import app.feature.main.weather.StringIds;
import app.core.lib.weather.loader.WeatherCache;
import lib.weather.sdk.data.api.WeatherCallback;
import app.base.base.module.location.service.LocationHelper;
import app.media.sdk.feature.config.TimeoutConfig;
import app.weather.sdk.core.event.EventManager;
import app.weather.core.main.event.ServiceListener;
import app.weather.sdk.core.manager.WeatherManager;
import StringDecoder.core.main.weather.util.SecurePrefs;
import StringDecoder.core.main.weather.util.WeatherFileStore;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.WeatherCityInfo;
import weather.matrix.main.api.common.bean.city.CityInfo;

public class CityRepository implements ServiceListener {


    /**
     * Tag for the log line written in fetchWeather.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * @param context
     * @return 读取缓存数据
     */
    public static List<String> getStoredCityIds(Context context) {
        List<String> arrayList = new ArrayList();
        JSONArray jSONArray = loadJsonArray(context);
        if (jSONArray != null) {
            int i = 0;
            // The try wraps the whole loop, so the first element that getString rejects ends
            // reading; ids read before it are kept and later ones are lost.
            try {
                for (; i < jSONArray.length(); i++) {
                    arrayList.add(jSONArray.getString(i));
                }
            } catch (Exception unused) {
            }
        }
        return arrayList;
    }

    /**
     * @param context
     * @param cityId  添加缓存数据
     */
    public static void addCityId(Context context, String cityId) {
        // The contains check skips an id that is already stored, and saveCityIds also removes any
        // duplicates left in the stored list.
        List cityIds = getCityIds(context);
        if (!cityIds.contains(cityId)) {
            cityIds.add(cityId);
        }
        saveCityIds(context, cityIds);
    }

    /**
     * @param context 得到实体列表
     * @return
     */
    public static List<WeatherCityInfo> getWeatherCities(Context context) {
        List<WeatherCityInfo> arrayList = new ArrayList();
        List cityIds = getStoredCityIds(context);
        // Move the marked id, if present, to the front of the list
        if (cityIds != null) {
            // Linear search for the decoded marker id; i ends at its index, or at -1 when no id
            // matches.
            int i = 0;
            while (true) {
                if (i < cityIds.size()) {
                    if (((String) cityIds.get(i)).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i != -1) {
                // Moves the match to the front, for example [a, M, b] becomes [M, a, b].
                String str1 = (String) cityIds.get(i);
                cityIds.remove(i);
                cityIds.add(0, str1);
            }

        }

        // Stays empty when the stored list is empty, which sends the code to the plain reverse
        // branch below.
        String str = "";
        if (!(cityIds == null || cityIds.size() <= 0 || cityIds == null)) {
            str = (String) cityIds.get(0);
        }
        // A marked first entry stays in front and only the rest is reversed
        if (!TextUtils.isEmpty(str) && TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), str)) {
            // With a marked first id, only the tail is reversed: [M, a, b] becomes [M, b, a]. With
            // two ids or fewer, the order is left as it is.
            if (cityIds != null && cityIds.size() > 2) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(cityIds.subList(1, cityIds.size()));
                Collections.reverse(arrayList2);
                arrayList2.add(0, (String) cityIds.get(0));
                cityIds.clear();
                cityIds.addAll(arrayList2);
            }

        } else {
            // addCityId appends, so the full reverse puts the newest city first: [a, b, c] becomes
            // [c, b, a].
            Collections.reverse(cityIds);
        }

        for (String cityId : (List<String>) cityIds) {
            // Ids that WeatherManager cannot resolve are dropped with no error, so the result can
            // be shorter than the stored list.
            CityEntry entry = findCityEntry(cityId);
            if (entry != null) {
                arrayList.add(new WeatherCityInfo(entry, WeatherFileStore.getSavedTime(cityId)));
            }
        }

        return arrayList;
    }

    public static void saveCityJson(Context context, String json) {
        // Writes under a fixed decoded pair of names; getCityJson reads the same pair, so the two
        // must stay in step.
        SecurePrefs.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static CityInfo toCityInfo(CityEntry cityEntry) {
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCityId(cityEntry.getId());
        cityInfo.setName(cityEntry.getName());
        // Empty coordinates become 0.0, while text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(cityEntry.getLng())) {
            cityInfo.setLon(0.0d);
        } else {
            cityInfo.setLon(Double.valueOf(cityEntry.getLng()).doubleValue());
        }
        if (TextUtils.isEmpty(cityEntry.getLat())) {
            cityInfo.setLat(0.0d);
        } else {
            cityInfo.setLat(Double.valueOf(cityEntry.getLat()).doubleValue());
        }
        cityInfo.setCtcode(cityEntry.getCode_coun());
        return cityInfo;
    }

    public static void saveCityIds(Context context, List<String> list) {
        // CopyOnWriteArraySet drops duplicates and keeps first-insertion order, so [a, b, a] is
        // stored as [a, b].
        saveCityJson(context, new JSONArray(new CopyOnWriteArraySet(list)).toString());
    }

    public static String getCityJson(Context context) {
        // The null default makes loadJsonArray return null when nothing has been saved yet.
        return SecurePrefs.getStoredStringWithDefault(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * @param context
     * @return 返回城市ID列表
     */
    public static List<String> getCityIds(Context context) {
        List<String> arrayList = new ArrayList();
        JSONArray jSONArray = loadJsonArray(context);
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                // Unlike getStoredCityIds, the try sits inside the loop, so only the element that
                // fails is skipped and reading goes on.
                try {
                    arrayList.add(jSONArray.getString(i));
                } catch (Exception unused) {
                }
            }
        }
        return arrayList;
    }

    public static CityEntry findCityEntry(String cityId) {
        // Gives null when WeatherManager has no CityInfo for the id.
        return fromCityInfo(WeatherManager.getInstance().getCityInfo(cityId));
    }

    /**
     * 对象转换
     *
     * @param cityInfo
     * @return
     */
    public static CityEntry fromCityInfo(CityInfo cityInfo) {
        if (cityInfo == null) {
            return null;
        }
        CityEntry cityEntry = new CityEntry();
        cityEntry.setId(cityInfo.getCityId());
        cityEntry.setName(cityInfo.getName());
        // Coordinates are written with Double.toString, so toCityInfo can parse them back; 0.0
        // comes back as "0.0".
        cityEntry.setLng(Double.toString(cityInfo.getLon()));
        cityEntry.setLat(Double.toString(cityInfo.getLat()));
        cityEntry.setCode_coun(cityInfo.getCtcode());
        return cityEntry;
    }

    public static JSONArray loadJsonArray(Context context) {
        try {
            String cityJson = getCityJson(context);
            // Gives null both when nothing is stored and when the text is not valid JSON, and
            // callers treat both as an empty list.
            if (TextUtils.isEmpty(cityJson)) {
                return null;
            }
            return new JSONArray(cityJson);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * 有定位信息
     * @param context
     * @return
     */
    public static List<WeatherCityInfo> getWeatherCitiesWithLocal(Context context) {
        List<WeatherCityInfo> weatherCities = getWeatherCities(context);
        // The list is returned unchanged only when its first entry already carries the decoded
        // location id. Otherwise a fresh location entry is made, even if the location id is stored
        // but could not be resolved.
        if (weatherCities != null && weatherCities.size() > 0) {
            WeatherCityInfo weatherCityInfo = weatherCities.get(0);
            if (!(weatherCityInfo == null || weatherCityInfo.getCityInfo() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(weatherCityInfo.getCityInfo().getId()))) {
                return weatherCities;
            }
        }
        CityEntry cityEntry = new CityEntry();
        cityEntry.setId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cityEntry.setName(context.getResources().getString(StringIds.locationCityName));
        fillLocationInfo(context, cityEntry);
        // getWeatherCities never returns null, so inserting at index 0 is always possible. Saved
        // time 0 marks the entry as never refreshed.
        weatherCities.add(0, new WeatherCityInfo(cityEntry, 0L));
        return weatherCities;
    }

    // Fills the entry from the last known location, or gives it the default name
    public static void fillLocationInfo(Context context, CityEntry cityEntry) {
        // The name is chosen as district, else city, else province, followed by street, else
        // buildingId. For example, district "X" with an empty street and buildingId "B" gives "X
        // B". When both parts are empty, addrStr stays. When only one is empty, the name gets a
        // leading or trailing space.
        LocationHelper.LocationInfo lastLocation = LocationHelper.getInstance().getLocation();
        if (lastLocation != null) {
            cityEntry.setLng(String.valueOf(lastLocation.longitude));
            cityEntry.setLat(String.valueOf(lastLocation.latitude));
            cityEntry.setName(lastLocation.addrStr);
            String detail = "";
            String region = !TextUtils.isEmpty(lastLocation.district) ? lastLocation.district : !TextUtils.isEmpty(lastLocation.city) ? lastLocation.city : !TextUtils.isEmpty(lastLocation.province) ? lastLocation.province : detail;
            if (!TextUtils.isEmpty(lastLocation.street)) {
                detail = lastLocation.street;
            } else if (!TextUtils.isEmpty(lastLocation.buildingId)) {
                detail = lastLocation.buildingId;
            }
            if (!(TextUtils.isEmpty(region) && TextUtils.isEmpty(detail))) {
                cityEntry.setName(region + " " + detail);
            }
            if (!TextUtils.isEmpty(lastLocation.adCode)) {
                // Long.valueOf throws on an adCode that is not a number.
                cityEntry.setCode_coun(Long.valueOf(lastLocation.adCode));
            }
            return;
        }
        cityEntry.setName(context.getResources().getString(StringIds.locationCityName));
    }

    public void requestWeatherForced(CityEntry cityEntry, boolean force, WeatherCallback callback) {
        // Both coordinates must parse as numbers. An entry built by fillLocationInfo with no known
        // location has no coordinates set.
        WeatherManager.getInstance().requestWeather(callback, Double.valueOf(cityEntry.getLng()).doubleValue(), Double.valueOf(cityEntry.getLat()).doubleValue(), String.valueOf(cityEntry.getId()), force, cityEntry.getCode_coun(), cityEntry.getName());

    }

    public void requestWeather(CityEntry cityEntry, WeatherCallback callback) {
        requestWeatherForced(cityEntry, false, callback);
    }

    public void addCity(CityEntry cityEntry) {
        // WeatherManager is told about the city before the id list is saved. The flag is set only
        // for the decoded marker id, and the event is posted last, so listeners see the saved
        // list.
        WeatherManager.getInstance().addCity(toCityInfo(cityEntry));
        addCityId(AppContext.get(), String.valueOf(cityEntry.getId()));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cityEntry.getId())) {
            SecurePrefs.setFlag(AppContext.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(true));
    }

    public void removeCityEntry(CityEntry cityEntry) {
        WeatherManager.getInstance().removeCity(cityEntry.getId());
        // List.remove(Object) removes only the first matching id. The list is saved without the
        // set-based dedup used by saveCityIds.
        List cityIds = getCityIds(AppContext.get());
        cityIds.remove(String.valueOf(cityEntry.getId()));
        saveCityJson(AppContext.get(), new JSONArray(cityIds).toString());
        // Clears the saved time and the cached weather so that a city added again later starts
        // fresh.
        WeatherFileStore.removeSavedTime(cityEntry.getId());
        WeatherCache.getInstance().evict(cityEntry.getId());
        EventManager.getInstance().post(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.valueOf(true));
    }

    /**
     * Filled lazily by getCityEntries and shared by all later calls on this instance.
     */
    public List<CityEntry> cityEntries;

    public List<CityEntry> getCityEntries() {
        if (cityEntries == null) {
            cityEntries = new ArrayList<>(10);
        }
        // The asset is read only while the list is empty. If a line fails part way, rows already
        // added stay, and later calls see a non-empty list and do not read the asset again.
        if (cityEntries.size() == 0) {
            try {
                InputStreamReader sReader = new InputStreamReader(AppContext.get().getResources().getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{})));
                BufferedReader aReader = new BufferedReader(sReader);
                String data;
                while ((data = aReader.readLine()) != null) {
                    CityEntry cityEntry = new CityEntry();
                    // Each line must split into at least 19 fields. Fewer fields throw
                    // ArrayIndexOutOfBoundsException, and numbers that cannot be parsed throw
                    // NumberFormatException. Either one is caught below and ends the load.
                    String[] ss = data.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cityEntry.setId(ss[0]);
                    cityEntry.setPid(Integer.valueOf(ss[1]));
                    cityEntry.setShortname(ss[2]);
                    cityEntry.setName(ss[3]);
                    cityEntry.setMerger_name(ss[4]);
                    cityEntry.setLevel(Integer.valueOf(ss[5]));
                    cityEntry.setPinyin(ss[6]);
                    cityEntry.setCode(ss[7]);
                    cityEntry.setZip_code(ss[8]);
                    cityEntry.setFirst(ss[9]);
                    cityEntry.setLng(ss[10]);
                    cityEntry.setLat(ss[11]);
                    cityEntry.setMapinfo_id(Long.valueOf(ss[12]));
                    cityEntry.setCode_prov(Long.valueOf(ss[13]));
                    cityEntry.setName_prov(ss[14]);
                    cityEntry.setCode_city(Long.valueOf(ss[15]));
                    cityEntry.setName_city(ss[16]);
                    cityEntry.setCode_coun(Long.valueOf(ss[17]));
                    cityEntry.setName_coun(ss[18]);
                    cityEntries.add(cityEntry);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cityEntries;
    }

    @Override
    public void init() {
        // Passes the value and timeout from TimeoutConfig to WeatherManager when the listener is
        // initialised.
        WeatherManager.getInstance().updateCityCode(TimeoutConfig.getValue(), TimeoutConfig.getTimeout());
    }

    public void requestWeatherAt(double longitude, double latitude, WeatherCallback callback, boolean force, long countyCode, String name) {
        // Requests by raw coordinates, passing a fixed decoded id instead of a stored city id.
        WeatherManager.getInstance().requestWeather(callback, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), force, countyCode, name);
    }

    public WeatherResultBean fetchWeather(String cityId) {
        // Logs the result, which may come from the cache, before returning it.
        WeatherResultBean weatherOrCache = WeatherManager.getInstance().getWeatherOrCache(cityId);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherOrCache);
        return weatherOrCache;
    }
}
