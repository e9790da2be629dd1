/*
 * Holds PARAM_KEY, the preference key that RemoteConfig.getStatus reads the raw status from,
 * computed once when the class first loads.
 */
package app.config.remote;

import app.sdk.core.util.NibbleSwapper;
import app.module.core.support.StringDecoder;

public class RemoteConfigKeys {
    public static final String PARAM_KEY;

    // Only the result assigned to PARAM_KEY is kept.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        PARAM_KEY = NibbleSwapper.decode(new byte[]{});
        NibbleSwapper.decode(new byte[]{});
        NibbleSwapper.decode(new byte[]{});
    }
}
