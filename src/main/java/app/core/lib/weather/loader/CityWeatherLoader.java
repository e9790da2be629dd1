/*
 * Fetches weather for a city over HTTP, parses the JSON reply into a weather result, caches it and
 * passes it to the caller's callback. When the reply is unusable or the request fails, it falls
 * back to local data or reports an error result. requestWeather builds an OkHttp call with
 * buildRequest and hands it to loadWeather, which enqueues it and adds it to the inherited calls
 * collection. Two cases run a city lookup, store the first match, show a notice and re-run
 * loadWeather after 500 ms: a reply with an empty location entry while permissions are missing,
 * and a failed request for a city with an empty name. The static retryCount caps these re-runs.
 */
package app.core.lib.weather.loader;

import app.module.core.support.StringDecoder;
import lib.weather.sdk.data.api.JsonCallback;
import lib.weather.sdk.data.api.WeatherCallback;
import lib.weather.sdk.data.api.base.BaseWeatherParser;
import app.weather.core.main.city.ServiceRegistry;
import app.base.core.feature.location.city.CityQuery;
import lib.weather.sdk.data.error.ErrorResult;
import sdk.core.lib.network.http.CallbackListener;
import sdk.core.lib.network.http.StringTable;
import sdk.core.lib.network.http.RequestHelper;
import StringDecoder.core.main.weather.util.EventLogger;
import app.core.lib.weather.util.PageNames;
import StringDecoder.core.main.weather.util.PermissionUtil;
import StringDecoder.core.main.weather.util.SecurePrefs;
import StringDecoder.core.main.weather.util.WeatherCallbackDispatcher;
import StringDecoder.core.main.weather.util.WeatherHelper;
import StringDecoder.core.main.weather.util.WeatherFileStore;
import app.ui.widget.notice.builder.NoticeBuilder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import okhttp3.Request;
import okhttp3.Call;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.List;

import runtime.app.context.AppContext;

import trade.cleanup.matrices.base.bean.weather.LocationAddress;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.CityEntry;
import weather.matrix.main.api.common.bean.base.BaseModel;
import weather.matrix.main.api.common.bean.base.DataBean;
import weather.matrix.main.api.common.bean.city.CityInfo;

public class CityWeatherLoader extends BaseWeatherParser {
    /**
     * Set at the start of every loadWeather call and read when the stat event's elapsed time is
     * computed. Because it is static, a later request overwrites the start time of an earlier one
     * still in flight.
     */
    public static long lastRequestTime;
    public static final String cityQueryKey;
    /**
     * Shared by both lookup-and-retry paths and by all instances. It is incremented just before
     * each delayed re-run; once it reaches 2, the next attempt reports error 1002 and resets it to
     * 0, so at most two re-runs happen in a row.
     */
    public static int retryCount;
    /**
     * Checked as a group by hasPermissions, and only on API 23 and above.
     */
    public static final String[] requiredPermissions;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        cityQueryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        retryCount = 0;
        requiredPermissions = new String[]{};
    }

    /**
     * Copies the coordinates as strings, plus the id and name. A null input throws inside the try
     * and yields null, so toCityEntry(toCityInfo(list)) stays null when the conversion fails;
     * callers test for null before using the entry.
     */
    public final CityEntry toCityEntry(CityInfo input) {
        try {
            CityEntry entry = new CityEntry();
            entry.setLat(String.valueOf(input.getLat()));
            entry.setLng(String.valueOf(input.getLon()));
            entry.setId(input.getCityId());
            entry.setName(input.getName());
            return entry;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The page name, coordinates and address are captured before enqueuing, so every log call in
     * the callbacks reports values from request time. A null cityInfo gives 0.0, 0.0 and an empty
     * address for logging. The listener sits behind a SoftReference, so the pending call does not
     * hold it strongly, and each callback must cope with getting null back.
     */
    public final void loadWeather(Call call, WeatherCallback listener, CityInfo cityInfo) {
        final String page = PageNames.getPageName();
        final double lat = cityInfo != null ? cityInfo.getLat() : 0.0;
        final double lng = cityInfo != null ? cityInfo.getLon() : 0.0;
        final String address = cityInfo != null ? cityInfo.getName() : "";
        lastRequestTime = System.currentTimeMillis();
        final SoftReference<WeatherCallback> ref2 = new SoftReference<>(listener);
        JsonCallback listener2 = new JsonCallback() {
            @Override
            public void onSuccess(String json) {
                SoftReference<WeatherCallback> softReference = ref2;
                WeatherCallback listener = softReference != null ? softReference.get() : null;
                EventLogger.lastEventTime = System.currentTimeMillis();
                // The anonymous TypeToken keeps the nested generic type, so Gson builds DataBean
                // and WeatherResultBean objects rather than plain maps.
                final BaseModel<DataBean<WeatherResultBean>> baseBean = (BaseModel<DataBean<WeatherResultBean>>) serializer.fromJson(json, new TypeToken<BaseModel<DataBean<WeatherResultBean>>>() {
                }.getType());
                if (baseBean != null) {
                    boolean b = false;
                    // The success path needs both data and result to be non-null; otherwise the
                    // else branch logs a failure and tries local data.
                    if (baseBean.getData() != null && baseBean.getData().getResult() != null) {
                        List<String> names = baseBean.getData().getResult().getLocation();
                        // b becomes true if any location string is empty. The loop does not stop
                        // early, so ["Paris", ""] and ["", "Rome"] both give true, while an empty
                        // or null list leaves b false.
                        if (names != null && names.size() > 0) {
                            boolean ret = false;
                            for (int i = 0; i < names.size(); i++) {
                                if (names.get(i).isEmpty()) {
                                    ret = true;
                                }
                            }
                            b = ret;
                        }
                        // An empty location entry without the location permissions: look the reported city up again and retry with it
                        if (b && !hasPermissions(AppContext.getContext2())) {
                            try {
                                // The third attempt in a row gives up here instead of starting
                                // another lookup.
                                if (retryCount == 2) {
                                    retryCount = 0;
                                    WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                                    return;
                                }
                                // Any null link in this getter chain throws a
                                // NullPointerException, which the catch below turns into error
                                // 1002. A null address simply skips the lookup.
                                final LocationAddress address = baseBean.getData().getResult().getWeather().getExtra().getAddress();
                                if (address != null) {
                                    // The lookup answers asynchronously. Until onResult fires,
                                    // execution continues below and the current reply is still
                                    // parsed and dispatched.
                                    ServiceRegistry.getCityQueryService().queryCities(address.getCity(), new CityQuery.ResultCallback() {
                                        @Override
                                        public void onResult(Object result) {
                                            List<CityEntry> cityEntries = (List) result;
                                            if (cityEntries != null && cityEntries.size() > 0) {
                                                // Only the first match is used. Entries whose
                                                // coordinates do not parse make toCityInfo return
                                                // null, and then toCityEntry returns null too.
                                                CityInfo c = toCityInfo(cityEntries);
                                                CityEntry cityEntry = toCityEntry(c);
                                                if (cityEntry != null) {
                                                    SecurePrefs.setStoredString(AppContext.getContext2(), StringDecoder.decode(new byte[]{}, new byte[]{}), cityEntry.getId());
                                                    ServiceRegistry.getCityStore().addCity(cityEntry);
                                                    // The request is built before the delay, so the
                                                    // posted runnable only has to enqueue it together
                                                    // with the new city.
                                                    final Call reqT = buildRequest(c);
                                                    NoticeBuilder builder = new NoticeBuilder();
                                                    builder.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    builder.setSubheading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                    builder.build().show();
                                                    retryCount++;
                                                    // The no-argument Handler binds to the calling
                                                    // thread's Looper, so this callback must run on a
                                                    // thread that has one, or the constructor throws
                                                    // (the catch below then reports error 1002).
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadWeather(reqT, listener, c);
                                                        }
                                                    }, 500L);
                                                }
                                            } else {
                                                WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                            }
                        }
                        // parseResult comes from the base class and may return null. Only the
                        // in-memory cache skips a null result; saveWeather and dispatchResult
                        // still receive it.
                        WeatherResultBean result = parseResult(baseBean.getData());
                        if (result != null) {
                            WeatherCache.getInstance().putResult(cityInfo.getCityId(), result);
                        }
                        WeatherHelper.showGreeting();
                        WeatherCache.getInstance().saveWeather(result, cityInfo);
                        // Status 1 marks a delivered result; every failure path here dispatches
                        // with status 2.
                        WeatherCallbackDispatcher.dispatchResult(listener, result, cityInfo.getCityId(), 1);
                        EventLogger.logWeatherEvent(page, 1, null, System.currentTimeMillis() - EventLogger.startTime, lat, lng, address);
                        // sendEnabled is a one-shot flag. The first request to finish after it is
                        // set, whether it succeeded or failed, sends the stat event and clears the
                        // flag, so later requests only send the per-page event.
                        if (!EventLogger.sendEnabled) {
                            return;
                        }
                        EventLogger.sendEnabled = false;
                        EventLogger.logStatEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), "", System.currentTimeMillis() - lastRequestTime, String.valueOf(lat), String.valueOf(lng), address);
                        return;
                    } else {
                        // Reached when the reply parsed but data or result is missing. Error 1002
                        // is sent only if handleLocalData did not already answer the listener.
                        EventLogger.logWeatherEvent(page, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - EventLogger.startTime, lat, lng, address);
                        if (handleLocalData(listener, cityInfo)) {
                            return;
                        }
                        WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                        return;
                    }
                } else {
                    // A null bean means the JSON was empty or parsed to nothing. This case reports
                    // code 1000, unlike the 1002 used when only the data part is missing.
                    EventLogger.logWeatherEvent(page, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - EventLogger.startTime, lat, lng, address);
                    if (handleLocalData(listener, cityInfo)) {
                        return;
                    }
                    WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1000, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                }
            }

            @Override
            public void onError(ErrorResult errMsg) {
                SoftReference<WeatherCallback> softReference = ref2;
                WeatherCallback listener = softReference != null ? softReference.get() : null;
                // An empty, non-null city name with a live listener switches to a city lookup
                // instead of reporting the error. A null name falls through to normal error
                // handling.
                String name = cityInfo.getName();
                if (name != null && name.isEmpty() && listener != null) {
                    fetchCityForCallback(listener);
                } else {
                    // If the message contains this marker, every call on the shared client is
                    // cancelled and pooled connections are dropped, so later requests open fresh
                    // connections. This also cancels calls made for other cities.
                    if (errMsg.getMessage() != null && errMsg.getMessage().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        CityWeatherLoader.this.getClient().dispatcher().cancelAll();
                        CityWeatherLoader.this.getClient().connectionPool().evictAll();
                    }
                    String errorMsg = TextUtils.isEmpty(errMsg.getMessage()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errMsg.getMessage();
                    // Long messages are cut before logging: a 1500-character message keeps its
                    // first 1022 characters. Null or empty messages were already replaced on the
                    // line above.
                    if (errorMsg != null && errorMsg.length() > 1024) {
                        errorMsg = errorMsg.substring(0, 1022);
                    }
                    EventLogger.logWeatherEvent(page, 0, errorMsg, System.currentTimeMillis() - EventLogger.startTime, lat, lng, name);
                    // Both branches end the same way, with local data tried first and the original
                    // error forwarded only if nothing was handled; sending the one-shot stat event
                    // is the only difference.
                    if (!EventLogger.sendEnabled) {
                        if (handleLocalData(listener, cityInfo)) {
                            return;
                        }
                        WeatherCallbackDispatcher.dispatchUpdate(listener, errMsg, 2);
                        return;
                    }
                    EventLogger.sendEnabled = false;
                    EventLogger.logStatEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg, System.currentTimeMillis() - lastRequestTime, String.valueOf(lat), String.valueOf(lng), name);
                    if (handleLocalData(listener, cityInfo)) {
                        return;
                    }
                    WeatherCallbackDispatcher.dispatchUpdate(listener, errMsg, 2);
                }
            }
        };
        // The JsonCallback is wrapped for OkHttp's asynchronous enqueue, and the call is recorded
        // in the inherited calls collection after it starts.
        call.enqueue(new CallbackListener(listener2));
        calls.add(call);
    }

    /**
     * Returns true when it has already answered the listener. A city whose id matches the decoded
     * constant is served from WeatherFileStore (longitude is passed before latitude). Any other
     * city flagged as local data gets error 1012. Everything else, including null, returns false
     * so the caller sends its own error.
     */
    public final boolean handleLocalData(WeatherCallback listener, CityInfo cityInfo) {
        if (cityInfo == null) {
            return false;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cityInfo.getCityId())) {
            return WeatherFileStore.dispatchWeatherResult(listener, cityInfo.getCityId(), cityInfo.getName(), String.valueOf(cityInfo.getLon()), String.valueOf(cityInfo.getLat()), true);
        }
        if (!cityInfo.isLocalData()) {
            return false;
        }
        WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1012, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
        return true;
    }

    /**
     * Converts only the first entry, setting acid to the same id and marking the result as not
     * local. An empty list or a latitude or longitude that is not numeric throws inside the try
     * and returns null.
     */
    public final CityInfo toCityInfo(List<CityEntry> cityEntries) {
        try {
            CityEntry cityEntry = cityEntries.get(0);
            CityInfo info = new CityInfo();
            info.setCityId(cityEntry.getId());
            info.setLon(Double.parseDouble(cityEntry.getLng()));
            info.setLat(Double.parseDouble(cityEntry.getLat()));
            info.setLocalData(false);
            info.setAcid(cityEntry.getId());
            info.setCtcode(cityEntry.getCode_coun());
            info.setName(cityEntry.getName());
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The pending first-start timing event is logged once, before the argument checks, so it fires
     * even when the request is then dropped. A null listener or city returns without any callback.
     */
    public void requestWeather(WeatherCallback listener, CityInfo cityInfo) {
        if (EventLogger.pendingFirstEvent) {
            EventLogger.pendingFirstEvent = false;
            EventLogger.logElapsedEvent(System.currentTimeMillis() - EventLogger.startTime, String.valueOf(EventLogger.eventCount));
        }
        if (listener == null) {
            return;
        }
        if (cityInfo == null) {
            return;
        }
        Call baseRequest = buildRequest(cityInfo);
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Calendar.getInstance().get(Calendar.MINUTE);
        loadWeather(baseRequest, listener, cityInfo);
    }

    /**
     * Retries with the lookup key stored in cityQueryKey rather than a city from a reply. It
     * applies the same two-retry cap through retryCount and, like the success path, stores the
     * match, shows a notice and re-runs loadWeather after 500 ms.
     */
    public final void fetchCityForCallback(WeatherCallback listener) {
        try {
            if (retryCount == 2) {
                retryCount = 0;
                WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                return;
            }
            ServiceRegistry.getCityQueryService().queryCities(cityQueryKey, new CityQuery.ResultCallback() {
                @Override
                public void onResult(Object result) {
                    List<CityEntry> cityEntries = (List) result;
                    if (cityEntries != null && cityEntries.size() > 0) {
                        CityInfo c = toCityInfo(cityEntries);
                        CityEntry cityEntry = toCityEntry(c);
                        if (cityEntry != null) {
                            SecurePrefs.setStoredString(AppContext.getContext2(), StringDecoder.decode(new byte[]{}, new byte[]{}), cityEntry.getId());
                            ServiceRegistry.getCityStore().addCity(cityEntry);
                            NoticeBuilder builder = new NoticeBuilder();
                            builder.setHeading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.setSubheading(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            builder.build().show();
                            Call reqT = buildRequest(c);
                            retryCount++;
                            new Handler().postDelayed(() -> loadWeather(reqT, listener, c), 500L);
                        }
                        return;
                    }
                    WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            WeatherCallbackDispatcher.dispatchUpdate(listener, new ErrorResult(1002, StringDecoder.decode(new byte[]{}, new byte[]{})), 2);
        }
    }

    /**
     * Below API 23, permissions are granted at install time, so this returns true without
     * checking. From API 23 on, it is true only when all requiredPermissions are granted.
     */
    public final boolean hasPermissions(Context context) {
        return !(Build.VERSION.SDK_INT >= 23 && !PermissionUtil.Checks.hasAllPermissions(context, requiredPermissions));
    }

    /**
     * The URL is the base URL plus a decoded path suffix, with the city's data added by
     * RequestHelper. The call is created on the inherited client but not started; loadWeather
     * enqueues it.
     */
    public final Call buildRequest(CityInfo cityInfo) {
        Request.Builder builder = new Request.Builder();
        builder.url(RequestHelper.buildRequest(StringTable.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, cityInfo));
        return getClient().newCall(builder.build());
    }
}
