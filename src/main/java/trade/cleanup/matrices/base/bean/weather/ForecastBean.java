package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * One day of the 15-day forecast, as the weather API sends it.
 */
public class ForecastBean implements Serializable {
    public String date;
    public String day_code;
    public String night_code;
    public String code;
    public float max;
    public float min;
    public float wspd;
    public Float direction;
    public int aqi_index;
    public Integer life_comfort;
    public Integer life_ultra;
    public Integer life_cold;
    public Integer life_car_wash;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDay_code() {
        return day_code;
    }

    public void setDay_code(String day_code) {
        this.day_code = day_code;
    }

    public String getNight_code() {
        return night_code;
    }

    public void setNight_code(String night_code) {
        this.night_code = night_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public float getWspd() {
        return wspd;
    }

    public void setWspd(float wspd) {
        this.wspd = wspd;
    }

    public Float getDirection() {
        return direction;
    }

    public void setDirection(Float direction) {
        this.direction = direction;
    }

    public int getAqi_index() {
        return aqi_index;
    }

    public void setAqi_index(int aqi_index) {
        this.aqi_index = aqi_index;
    }

    public Integer getLife_comfort() {
        return life_comfort;
    }

    public void setLife_comfort(Integer life_comfort) {
        this.life_comfort = life_comfort;
    }

    public Integer getLife_ultra() {
        return life_ultra;
    }

    public void setLife_ultra(Integer life_ultra) {
        this.life_ultra = life_ultra;
    }

    public Integer getLife_cold() {
        return life_cold;
    }

    public void setLife_cold(Integer life_cold) {
        this.life_cold = life_cold;
    }

    public Integer getLife_car_wash() {
        return life_car_wash;
    }

    public void setLife_car_wash(Integer life_car_wash) {
        this.life_car_wash = life_car_wash;
    }
}
