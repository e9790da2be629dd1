/*
 * Stores last and next update times through BaseTimeStore, under a store name passed to the
 * superclass. Each time is read as a long under a key decoded in the static block.
 */
package StringDecoder.core.main.weather.util;

import android.content.Context;

import lib.support.core.store.BaseTimeStore;
import app.module.core.support.StringDecoder;

public class UpdateTimes extends BaseTimeStore {

    public static final String lastUpdateKey;
    public static final String nextUpdateKey;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        nextUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public UpdateTimes(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getNextUpdate() {
        // Both getters pass 0L to getLongValue as the default value for a missing key.
        return getLongValue(nextUpdateKey, 0L);
    }

    public long getLastUpdate() {
        return getLongValue(lastUpdateKey, 0L);
    }
}
