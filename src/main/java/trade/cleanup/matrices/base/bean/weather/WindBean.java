package trade.cleanup.matrices.base.bean.weather;

import java.io.Serializable;

/**
 * Wind part of the current conditions.
 */
public class WindBean implements Serializable {
    public float direction;
    public float speed;

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
