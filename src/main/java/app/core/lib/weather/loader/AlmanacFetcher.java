/*
 * Returns an almanac site for a date through an AlmanacCallback, either from an in-memory cache or
 * by an asynchronous HTTP request. The cache is used only when the date falls in the current month
 * and a site is already cached. The network path checks a status field in the JSON reply and
 * parses the first element of a list into a site. It then reports the site, saves the date in
 * shared preferences and stores the site in the cache, so the next same-month call can skip the
 * network. Failures reach the callback's onError with code 1004 or 1005.
 */
package app.core.lib.weather.loader;

import lib.weather.sdk.data.api.AlmanacCallback;
import lib.weather.sdk.data.api.JsonCallback;
import lib.weather.sdk.data.api.base.BaseWeatherParser;
import lib.weather.sdk.data.error.ErrorResult;
import sdk.core.lib.network.http.CallbackListener;
import sdk.core.lib.network.http.RequestHelper;
import StringDecoder.core.main.weather.util.DateUtil;
import StringDecoder.core.main.weather.util.WeatherFileStore;
import app.module.core.support.StringDecoder;

import runtime.app.context.AppContext;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Call;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.main.utils.SharedPreferencesUtil;

public final class AlmanacFetcher extends BaseWeatherParser {

    /**
     * The cached site is not compared with the date, so any date in the current month is answered
     * with whatever site was cached last. A cache hit calls onAlmanac directly on the caller's
     * thread; a miss, or a date in another month, goes to the asynchronous request.
     */
    public final void loadAlmanac(final String date, final AlmanacCallback callback) {
        Date dateParsed = DateUtil.parseDate(date);
        boolean sameMonth = DateUtil.isSameMonth(dateParsed, new Date());

        if (sameMonth) {
            AlmanacSite cache = WeatherCache.getInstance().getSite();
            if (cache == null) {
                fetchFromNetwork(date, callback);
            } else {
                callback.onAlmanac(cache);
            }
        } else {
            fetchFromNetwork(date, callback);
        }
    }

    /**
     * The reply is handled inside the JsonCallback wrapped by CallbackListener; the Call is added
     * to the inherited calls list only after it has been enqueued.
     */
    public final void fetchFromNetwork(final String date, final AlmanacCallback callback) {
        String url = RequestHelper.wrap(date);

        final Request.Builder builder = new Request.Builder();
        builder.url(url);
        Call call = getClient().newCall(builder.build());
        call.enqueue(new CallbackListener(new JsonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A status value other than the expected one ends with error 1004, and nothing
                    // is saved or cached.
                    if (!Intrinsics.areEqual(code,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        callback.onError(new ErrorResult(1004,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                        return;
                    }

                    JSONArray list = root.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing list gives error 1005. Only element 0 is parsed, and an empty
                    // array makes get(0) throw a JSONException, which the catch below also turns
                    // into 1005.
                    if (list != null) {
                        AlmanacSite site =
                                WeatherFileStore.jsonToSite(list.get(0).toString());
                        if (site == null) {
                            callback.onError(new ErrorResult(1005,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                            return;
                        }
                        // The site is reported first and persisted afterwards; the saved date is
                        // what AlmanacLoader reads back on its next load.
                        callback.onAlmanac(site);
                        SharedPreferencesUtil.Companion.putString(AppContext.getContext2(),
                                SharedPreferencesUtil.Key.WEATHER_ALMANAC_DATE, date);
                        WeatherCache.getInstance().cacheSite(site);
                    } else {
                        callback.onError(new ErrorResult(1005,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception thrown while parsing, including a malformed body, is reported
                    // as error 1005.
                    callback.onError(new ErrorResult(1005,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }

            @Override
            public void onError(ErrorResult error) {
                // Transport errors are passed to the caller unchanged.
                callback.onError(error);
            }
        }));
        calls.add(call);
    }
}
