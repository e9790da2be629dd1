package weather.matrix.main.api.common.bean;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/**
 * A saved city with the time of its last weather download and, once loaded, its weather.
 */
public class WeatherCityInfo {
    public CityEntry cityInfo;
    public long updateTime;
    public WeatherResultBean weatherInfo;

    public WeatherCityInfo(CityEntry cityInfo, long updateTime) {
        this.cityInfo = cityInfo;
        this.updateTime = updateTime;
    }

    public CityEntry getCityInfo() {
        return cityInfo;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public WeatherResultBean getWeatherInfo() {
        return weatherInfo;
    }

    public void setWeatherInfo(WeatherResultBean weatherInfo) {
        this.weatherInfo = weatherInfo;
    }
}
