package api.weather.module.main.service;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import api.weather.module.main.service.callback.CityChangeListener;
import api.weather.module.main.service.callback.WeatherAlertCallback;
import api.weather.module.main.service.callback.WeatherResultCallback;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import weather.matrix.main.api.common.bean.CityEntry;

/**
 * The weather module's service: cities, weather loading and the SDK set-up the weather pages need.
 */
public interface WeatherService {

    void initPush(Context context);

    void setListener(Context context, CityChangeListener listener);

    void refreshFragment(Context context);

    void initFragment(Context context);

    String getDeviceId(Context context);

    void initShare(Context context);

    void saveResult(WeatherResultBean weatherResultBean, List<String> cityIds, String cityId);

    void initPushSdk(Context context);

    void refreshAds(Context context);

    void loadCity(Context context, CityEntry cityEntry, WeatherResultCallback callback);

    void initAdSdk(Context context);

    void openCitySelect(Context context);

    void requestWeather(Activity activity, WeatherBean weatherBean, WeatherAlertCallback callback);

    void selectCity(int index);

    void initShareSdk(Context context);

    void refreshCities(Context context, boolean granted);
}
