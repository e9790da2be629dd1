/*
 * Exposes two static lookups that delegate to a separate prefs manager: one returns a value with a
 * fallback and the other returns the fallback itself. Neither method reads the context it is
 * passed.
 */
package turW.eee.Wu;

import android.content.Context;

import app.module.core.support.StringDecoder;

@Deprecated
public class PrefsHelper {
    static {
        StringDecoder.decode(new byte[]{-37, 47}, new byte[]{-87, 72});
        StringDecoder.decode(new byte[]{}, new byte[]{87, 114});
        StringDecoder.decode(new byte[]{}, new byte[]{-128, -92});
        StringDecoder.decode(new byte[]{-127, -41}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{-83, 96}, new byte[]{-39, 11});
    }

    public static final String getValue(Context context) {
        return app.core.sdk.prefs.PrefsManager.getValueWithFallback();
    }

    public static String getFallback(Context context) {
        return app.core.sdk.prefs.PrefsManager.getFallbackValue();
    }
}
