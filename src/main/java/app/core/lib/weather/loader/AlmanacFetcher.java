package app.core.lib.weather.loader;

import lib.weather.sdk.data.api.AlmanacCallback;
import lib.weather.sdk.data.api.JsonCallback;
import lib.weather.sdk.data.api.base.BaseWeatherParser;
import lib.weather.sdk.data.error.ErrorResult;
import lib.weather.sdk.data.net.HttpResponseListener;
import lib.weather.sdk.data.net.RequestSigner;
import lib.weather.sdk.data.util.DateUtils;
import lib.weather.sdk.data.util.WeatherFileCache;
import app.module.core.support.StringDecoder;

import app.core.context.AppInfo;

import eitt.eWthra.Wrirr.Wet_2;

import iasiustah.We;
import iasiustah.calratra_2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;
import trade.cleanup.matrices.main.utils.SharedPreferencesUtil;

public final class AlmanacFetcher extends BaseWeatherParser {

    public final void loadAlmanac(final String date, final AlmanacCallback callback) {
        Date dateParsed = DateUtils.parseDate(date);
        boolean sameMonth = DateUtils.isSameMonth(dateParsed, new Date());

        if (sameMonth) {
            AlmanacSite cache = WeatherCache.getInstance().getAlmanac();
            if (cache == null) {
                fetchFromNetwork(date, callback);
            } else {
                callback.onAlmanac(cache);
            }
        } else {
            fetchFromNetwork(date, callback);
        }
    }

    public final void fetchFromNetwork(final String date, final AlmanacCallback callback) {
        String url = RequestSigner.sign(date);

        final We.etttW builder = new We.etttW();
        builder.eheae(url);
        calratra_2 call = getClient().etttW(builder.aiiete());
        call.eee(new HttpResponseListener(new JsonCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    String code = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!Wet_2.etttW(code,
                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        callback.onError(new ErrorResult(1004,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                        return;
                    }

                    JSONArray list = root.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (list != null) {
                        AlmanacSite site =
                                WeatherFileCache.parseAlmanac(list.get(0).toString());
                        if (site != null) {
                            callback.onAlmanac(site);
                        }
                        SharedPreferencesUtil.Companion.putString(AppInfo.getContext2(),
                                SharedPreferencesUtil.Key.WEATHER_ALMANAC_DATE, date);
                        WeatherCache.getInstance().saveAlmanac(site);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new ErrorResult(1005,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }

            @Override
            public void onError(ErrorResult error) {
                callback.onError(error);
            }
        }));
        calls.add(call);
    }
}
