package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Astronomy part of the current conditions (times as text).
 */
public class AstronomyBean implements Serializable {
    public String sunrise;
    public String sunset;

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }
}
