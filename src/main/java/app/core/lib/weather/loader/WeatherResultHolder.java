/*
 * Keeps the latest weather result, the city id list and the current city id in one lazily created,
 * process-wide instance. setData is the only writer: it stores all three values, then pushes the
 * result to FragmentService and starts NotificationService on every call. The getters return the
 * stored references as they are, and return null until setData has run.
 */
package app.core.lib.weather.loader;

import app.module.core.support.StringDecoder;
import StringDecoder.base.common.service.FragmentService;

import android.content.Intent;

import com.weather.iap.home.notification.NotificationService;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import runtime.app.context.AppContext;

/**
 * Holds the latest weather result, the city id list and the current city id.
 */
public class WeatherResultHolder {
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile WeatherResultHolder instance;
    public WeatherResultBean result = null;
    public List<String> cityIds = null;
    public String cityId = null;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static WeatherResultHolder getInstance() {
        if (instance == null) {
            synchronized (WeatherResultHolder.class) {
                if (instance == null) {
                    instance = new WeatherResultHolder();
                }
            }
        }
        return instance;
    }

    public void setData(WeatherResultBean bean, List<String> data, String cityId) {
        this.result = bean;
        this.cityIds = data;
        this.cityId = cityId;
        // Runs after the fields are set, so code reached from here sees the new values through the
        // getters.
        FragmentService.instance.get().updateFragment(AppContext.getContext(), this.result, cityId);
        // Started on every setData call, not only the first.
        AppContext.getContext().startService(new Intent(AppContext.getContext(), NotificationService.class));
    }

    public WeatherResultBean getResult() {
        return result;
    }

    public List<String> getCityIds() {
        return cityIds;
    }

    public String getCityId() {
        return cityId;
    }
}
