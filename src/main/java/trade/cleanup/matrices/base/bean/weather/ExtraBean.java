package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Extra data of a weather result.
 */
public class ExtraBean implements Serializable {
    public LocationAddress address;

    public LocationAddress getAddress() {
        return address;
    }

    public void setAddress(LocationAddress address) {
        this.address = address;
    }
}
