package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Air quality part of the current conditions.
 */
public class AqiBean implements Serializable {
    public int index;
    public String desc;
    public int pm25;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }
}
