/*
 * Builds a Bundle from an event name and up to three optional string parameters and hands it to
 * EventDispatcher under a fixed id. Nothing happens while the static enabled switch is off. The
 * shorter overloads pass null for the missing parameters, and the four-parameter form skips those.
 */
package app.sdk.device.util;

import android.os.Bundle;
import android.text.TextUtils;

import app.events.bus.EventDispatcher;
import app.module.core.support.StringDecoder;

public class EventLogger {

    /**
     * Defaults to false, so nothing is logged until some caller sets it to true.
     */
    public static boolean enabled = false;

    public static void logWithFourParams(String event, String param1, String param2, String param3) {
        if (enabled) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            // Null or empty parameters are left out of the bundle rather than stored as empty
            // values.
            if (!TextUtils.isEmpty(param1)) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), param1);
            }
            if (!TextUtils.isEmpty(param2)) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), param2);
            }
            if (!TextUtils.isEmpty(param3)) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), param3);
            }
            logBundle(bundle);
        }
    }

    public static void logWithThreeParams(String event, String param1, String param2) {
        logWithFourParams(event, param1, param2, null);
    }

    public static void logWithTwoParams(String event, String param1) {
        logWithThreeParams(event, param1, null);
    }

    public static void logWithOneParam(String event) {
        logWithTwoParams(event, null);
    }

    /**
     * Checks enabled again because callers may pass a bundle here directly without going through
     * logWithFourParams.
     */
    public static void logBundle(Bundle bundle) {
        if (enabled) {
            if (bundle != null) {
                EventDispatcher.dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 67247477, bundle);
            }
        }
    }
}
