/*
 * Receiver for weather updates that pushes each new result into the fragment's trend view. On
 * every update it clears the trend view's coordinate mode and feeds it the 24-hour list with
 * sunrise and sunset times. It then reattaches the fragment's listener, which the trend view uses
 * to report label positions back to the fragment.
 */
package StringDecoder.feature.weather.ui;

import CymeVo.etttW.etttW.calratra.layout.ForecastBinding;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import defPackage.WeatherTrendView;

public final class WeatherCoordinateCallback extends WeatherUpdateReceiver {

    public final ForecastBinding binding;
    public final WeatherFragment fragment;

    public WeatherCoordinateCallback(ForecastBinding binding, WeatherFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onWeatherReceived(WeatherResultBean data, String key) {
        this.binding.trendView.setIsCoordinate(false);
        AstronomyBean astronomyBean = data.getWeather().getCurrent().getAstronomy();
        WeatherTrendView trendView = this.binding.trendView;
        List<Hour24WthBean> hourly = data.getWeather().getHour24_wth();
        // Missing astronomy, or a missing time, becomes an empty string: the same fallback
        // WeatherFragment.bindWeather uses for the first load.
        String sunriseText = "";
        String rawSunrise = astronomyBean != null ? astronomyBean.getSunrise() : null;
        String sunriseTime;
        if (rawSunrise == null) {
            sunriseTime = sunriseText;
        } else {
            sunriseTime = rawSunrise;
        }

        String rawSunset = astronomyBean != null ? astronomyBean.getSunset() : null;
        String sunsetTimeX;
        if (rawSunset == null) {
            sunsetTimeX = sunriseText;
        } else {
            sunsetTimeX = rawSunset;
        }

        trendView.setHourData(hourly, sunriseTime, sunsetTimeX);
        this.binding.trendView.setCoordinateListener(this.fragment.getCoordinateListener());
    }
}
