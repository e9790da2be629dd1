package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * One hour of the 24-hour forecast; isTimeOut is set after parsing (-1 past, 0 now, 1 later).
 */
public class Hour24WthBean implements Serializable {
    public int hour;
    public String code;
    public float temp;
    public Float prec;
    public float wspd;
    public int aqi_index;
    public int isTimeOut;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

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

    public Float getPrec() {
        return prec;
    }

    public void setPrec(Float prec) {
        this.prec = prec;
    }

    public float getWspd() {
        return wspd;
    }

    public void setWspd(float wspd) {
        this.wspd = wspd;
    }

    public int getAqi_index() {
        return aqi_index;
    }

    public void setAqi_index(int aqi_index) {
        this.aqi_index = aqi_index;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }
}
