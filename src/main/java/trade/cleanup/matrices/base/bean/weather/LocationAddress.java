package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Address the server reports for the requested location.
 */
public class LocationAddress implements Serializable {
    public String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
