/*
 * Profiler configuration bound to the application. Its config value comes from the shared SDK
 * config provider. If the provider is absent or returns null, the value is the device IMEI wrapped
 * between two decoded strings.
 */
package app.core.startup.sdk.profile;

import app.login.onekey.api.TelephonyInfoProvider;
import app.core.startup.sdk.SdkConfigProvider;
import app.module.core.support.StringDecoder;

import android.app.Application;

import lib.profile.core.ProfileConfig;

public final class ProfileInitializer$Config extends ProfileConfig {
    public final Application application;

    public ProfileInitializer$Config(Application application) {
        this.application = application;
    }

    @Override
    public String getConfigValue() {
        SdkConfigProvider provider = SdkConfigProvider.Companion.getInstance();
        String value = provider == null ? null : provider.getProfileConfig(this.application);
        if (value == null) {
            String deviceId = TelephonyInfoProvider.Companion.getInstance().getImei(this.application);
            // Plain concatenation, so a null IMEI appears as the text "null".
            value = StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return value;
    }
}
