/*
 * Helpers for event parameter bundles: tests on the boxed type of a value, and copyParams.
 * copyParams walks every key of the source bundle and passes each key, its value and both bundles
 * to EventParams.copyParam, which decides what lands in the target.
 */
package sdk.stats.core.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

import app.module.core.support.StringDecoder;
import engine.event.EventParams;

public class BundleUtils {
    // Decodes strings at class load; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isString(Object obj) {
        return obj instanceof String;
    }

    public static boolean isIntegral(Object obj) {
        // Only Integer and Long count here, so Short and Byte values return false.
        return (obj instanceof Integer) || (obj instanceof Long);
    }

    public static boolean isFloating(Object obj) {
        // Only Double and Float count as floating point.
        return (obj instanceof Double) || (obj instanceof Float);
    }

    public static boolean isBoolean(Object obj) {
        return obj instanceof Boolean;
    }

    public static boolean isList(Object obj) {
        // Tests for ArrayList itself, so other List implementations return false.
        return obj instanceof ArrayList;
    }

    public static void logEvent(int log, String msg){

    }

    /**
     * The target is the first argument and the source the second.
     */
    public static void copyParams(Bundle paramsTo, Bundle paramsFrom) {
        Set<String> keys = paramsFrom.keySet();
        for (String paramName : keys) {
            EventParams.copyParam(paramName, paramsFrom.get(paramName), paramsTo, paramsFrom);
        }
    }
}
