package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Current conditions of a city.
 */
public class WeatherCurrentBean implements Serializable {
    public String code;
    public float temp;
    public float feels_like;
    public float max;
    public float min;
    public float pressure;
    public int uv_index;
    public String dailyDesc;
    public WindBean wind;
    public AqiBean aqi;
    public AtmosphereBean atmosphere;
    public AstronomyBean astronomy;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public float getFeels_like() {
        return feels_like;
    }

    public void setFeels_like(float feels_like) {
        this.feels_like = feels_like;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getPressure() {
        return pressure;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public int getUv_index() {
        return uv_index;
    }

    public void setUv_index(int uv_index) {
        this.uv_index = uv_index;
    }

    public String getDailyDesc() {
        return dailyDesc;
    }

    public void setDailyDesc(String dailyDesc) {
        this.dailyDesc = dailyDesc;
    }

    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public AqiBean getAqi() {
        return aqi;
    }

    public void setAqi(AqiBean aqi) {
        this.aqi = aqi;
    }

    public AtmosphereBean getAtmosphere() {
        return atmosphere;
    }

    public void setAtmosphere(AtmosphereBean atmosphere) {
        this.atmosphere = atmosphere;
    }

    public AstronomyBean getAstronomy() {
        return astronomy;
    }

    public void setAstronomy(AstronomyBean astronomy) {
        this.astronomy = astronomy;
    }
}
