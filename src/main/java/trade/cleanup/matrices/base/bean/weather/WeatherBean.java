/*
 * Serializable weather snapshot for one place. It groups current conditions, a daily forecast,
 * 24-hour entries, alerts, minutely data, extra data and ids. The constructor fills five of these,
 * and minutely, extra and cityCode are set later through setters. Some accessors differ from their
 * fields: getWarn and setWarn work on alert, and getHour24_wth and setHour24_wth work on
 * hours_wth.
 */
package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;
import java.util.List;

public class WeatherBean implements Serializable {
    public List<AlertBean> alert;

    public WeatherCurrentBean current;

    public List<ForecastBean> forecast;

    public List<Hour24WthBean> hours_wth;

    public long id;


    /**
     * No no-argument constructor is declared, so callers must supply the five core values. Null
     * arguments are stored as given.
     */
    public WeatherBean(WeatherCurrentBean current, List<ForecastBean> forecastList, List<Hour24WthBean> hour24_wth, long id, List<AlertBean> warn) {
        this.current = current;
        this.forecast = forecastList;
        this.hours_wth = hour24_wth;
        this.id = id;
        this.alert = warn;
    }

    public MinutelyBean minutely;

    public ExtraBean extra;



    /**
     * Not set by the constructor; it stays 0 until setCityCode is called.
     */
    public long cityCode;
    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }
    public long getCityCode() {
        return cityCode;
    }

    public List<AlertBean> getWarn() {
        return alert;
    }

    public void setWarn(List<AlertBean> warn) {
        this.alert = warn;
    }


    /**
     * Never returns null. A missing current yields a new empty WeatherCurrentBean that is not
     * stored, so each call creates another instance and edits to it are lost.
     */
    public WeatherCurrentBean getCurrent() {
        if (current != null)
            return current;
        return new WeatherCurrentBean();
    }

    public void setCurrent(WeatherCurrentBean current) {
        this.current = current;
    }

    public List<ForecastBean> getForecast() {
        return forecast;
    }

    public void setForecast(List<ForecastBean> forecast) {
        this.forecast = forecast;
    }

    public List<Hour24WthBean> getHour24_wth() {
        return hours_wth;
    }

    public void setHour24_wth(List<Hour24WthBean> hour24_wth) {
        this.hours_wth = hour24_wth;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public MinutelyBean getMinutely() {
        return minutely;
    }

    public void setMinutely(MinutelyBean minutely) {
        this.minutely = minutely;
    }



}
