/*
 * Base for weather loaders. It holds a Gson instance, the list of Calls that subclasses add, and
 * an OkHttpClient created on first use and shared through a static field. parseResult unpacks a
 * DataBean into a WeatherResultBean and stamps it with the log id. When a WeatherBean is present,
 * it also sets the current description, marks each hourly entry against the current hour, calls
 * the empty onWeatherParsed hook and fills missing forecast temperatures from the current values.
 */
package lib.weather.sdk.data.api.base;

import StringDecoder.core.main.weather.util.WeatherHelper;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.base.DataBean;

public abstract class BaseWeatherParser {

    public Gson serializer = new Gson();
    /**
     * Subclasses such as AlmanacFetcher add each enqueued Call here.
     */
    public List<Call> calls = new ArrayList<>();

    public final void onWeatherParsed(WeatherBean bean) {
    }

    // Entries up to the current hour are marked -1, the current hour 0 and every following entry 1.
    public final void markHourTimeouts(WeatherBean weather, boolean markAll, int currentHour) {
        List<Hour24WthBean> hours = weather.getHour24_wth();//非空判断
        if (hours == null || hours.size() == 0) {
            return;
        }

        for (Hour24WthBean item : hours) {
            if (item == null) {
                continue;
            }

            // While markAll is true, entries whose hour differs from currentHour get -1. The first
            // entry that matches gets 0 and clears markAll; after that, a match gets 0 and any
            // other hour gets 1. Example: currentHour 14 and hours 12, 13, 14, 15 give -1, -1, 0,
            // 1.
            if (markAll && (currentHour > item.getHour() || currentHour < item.getHour())) {
                item.setIsTimeOut(-1);
            } else {
                if (currentHour == item.getHour()) {//当前小时
                    item.setIsTimeOut(0);
                } else {//否则为1
                    item.setIsTimeOut(1);
                }
                markAll = false;
            }
        }
    }

    /**
     * 将最高最低气温设置为now的最高最低气温
     */
    public final void fillForecastTemps(WeatherBean weather) {
        List<ForecastBean> itemsf = weather.getForecast();
        if (itemsf == null || itemsf.size() == 0) {
            return;
        }
        for (ForecastBean itemf : itemsf) {
            // Both -1000 and 0 count as missing and are replaced with the current max or min, so a
            // forecast value of exactly 0 is replaced too.
            if (itemf.getMax() == -1000f || itemf.getMax() == 0) {
                itemf.setMax(weather.getCurrent().getMax());
            }
            if (itemf.getMin() == -1000f || itemf.getMin() == 0) {
                itemf.setMin(weather.getCurrent().getMin());
            }
        }
    }

    public static OkHttpClient sharedClient;

    /**
     * Created on the first call and then shared by every subclass instance through the static
     * field.
     */
    public OkHttpClient getClient() {
        if (sharedClient == null) {
            sharedClient = new OkHttpClient();
            sharedClient.newBuilder().connectTimeout(10L, TimeUnit.SECONDS);
        }
        return sharedClient;
    }

    public WeatherResultBean parseResult(DataBean dataBean) {
        long logId = dataBean.getLogId();
        // The cast expects getResult() to hold a WeatherResultBean; any other type throws
        // ClassCastException.
        WeatherResultBean weatherResultBean = (WeatherResultBean) dataBean.getResult();
        weatherResultBean.setWeatherid(logId);

        WeatherBean weather = weatherResultBean.getWeather();
        if (weather == null) {
            return weatherResultBean;
        }

        //当前天气天气描述
        weather.getCurrent().setDailyDesc(WeatherHelper.describeWeather(weatherResultBean));
        // markAll is true, and the hour of day from the device clock is in the range 0 to 23.
        markHourTimeouts(weather, true, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        onWeatherParsed(weather);

        fillForecastTemps(weather);

        return weatherResultBean;
    }
}
