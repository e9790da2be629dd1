// Stand-in for the stats SDK's event-parameter helper (engine.event; no registry serves it): every event is allowed;
// a parameter is copied under its name when its type fits a Bundle.
package engine.event;

import android.os.Bundle;

import java.io.Serializable;

public final class EventParams {
    public static boolean isAllowed(int tracker, Bundle extra) {
        return true;
    }

    public static void copyParam(String name, Object value, Bundle to, Bundle from) {
        if (value instanceof String) {
            to.putString(name, (String) value);
        } else if (value instanceof Integer) {
            to.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            to.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            to.putDouble(name, (Double) value);
        } else if (value instanceof Float) {
            to.putFloat(name, (Float) value);
        } else if (value instanceof Boolean) {
            to.putBoolean(name, (Boolean) value);
        } else if (value instanceof Bundle) {
            to.putBundle(name, (Bundle) value);
        } else if (value instanceof Serializable) {
            to.putSerializable(name, (Serializable) value);
        }
    }
}
