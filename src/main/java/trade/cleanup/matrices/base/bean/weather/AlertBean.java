package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * One weather warning.
 */
public class AlertBean implements Serializable {
    public String code;
    public String title;
    public String desc;
    public String location;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
