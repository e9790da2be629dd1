/*
 * A one-argument Kotlin function object that casts its argument to WeatherResultBean, logs it, and
 * passes non-null results to the weather manager together with the coordinates and name captured
 * when it was built.
 */
package app.home.city.ui;

import android.util.Log;

import core.weather.city.data.manager.CityWeatherManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * Reports the loaded weather result together with the city's coordinates and name.
 */
public final class WeatherResultCallback extends Lambda implements Function1 {
    public final List<String> latLng;
    public final String cityName;

    public WeatherResultCallback(List<String> latLng, String cityName) {
        // Sets the Kotlin function arity to one argument.
        super(1);
        this.latLng = latLng;
        this.cityName = cityName;
    }

    public final void onWeatherResult(WeatherResultBean weatherResultBean) {
        Log.d("UnnaturalHomeFragment", "weatherResult:" + weatherResultBean);
        // A null result is only logged, and nothing is reported.
        if (weatherResultBean != null) {
            CityWeatherManager.Companion.getInstance().reportWeather(weatherResultBean, latLng, cityName);
        }
    }

    @Override
    public Object invoke(Object result) {
        // An argument that is not a WeatherResultBean throws ClassCastException; returning Unit
        // matches Kotlin's no-value function result.
        onWeatherResult((WeatherResultBean) result);
        return Unit.INSTANCE;
    }
}
