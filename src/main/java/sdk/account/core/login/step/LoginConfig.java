/*
 * Lists the settings a login setup supplies: enabled flag, step types, app key, secret and id,
 * signature, scope, channel and extras.
 */
package sdk.account.core.login.step;

import android.os.Bundle;

import app.module.core.support.StringDecoder;

public interface LoginConfig {
    /**
     * Interface fields are static, so initialize runs once, when the interface is initialized, and
     * the field is always true.
     */
    boolean initialized = initialize();

    // Runs once when the interface is initialized
    static boolean initialize() {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        return true;
    }

    boolean isEnabled();

    int[] getTypes();

    String getAppKey();

    String getAppSecret();

    Bundle getExtras();

    String getSignature();

    String getAppId();

    String getScope();

    String getChannel();
}
