package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Atmosphere part of the current conditions.
 */
public class AtmosphereBean implements Serializable {
    public float humidity;

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }
}
