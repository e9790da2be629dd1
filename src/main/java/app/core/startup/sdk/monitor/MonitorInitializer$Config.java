/*
 * Supplies the monitor SDK's settings for the given application. Key and channel come from the
 * shared SDK config provider when it exists and returns non-null; otherwise the base class values
 * are used. User id and user name are both a decoded prefix followed by the device IMEI.
 */
package app.core.startup.sdk.monitor;

import app.login.onekey.api.TelephonyInfoProvider;
import app.core.startup.sdk.SdkConfigProvider;
import app.module.core.support.StringDecoder;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorInitializer$Config extends lib.monitor.api.MonitorConfig {
    public final Application application;

    public MonitorInitializer$Config(Application application) {
        this.application = application;
    }

    @Override
    public String getKey() {
        SdkConfigProvider provider = SdkConfigProvider.Companion.getInstance();
        String key = provider == null ? null : provider.getMonitorKey(this.application);
        // Falls back to the base class key both when there is no provider and when the provider
        // returns null.
        return key == null ? super.getKey() : key;
    }

    @Override
    public String getChannel() {
        SdkConfigProvider provider = SdkConfigProvider.Companion.getInstance();
        String channel = provider == null ? null : provider.getMonitorChannel(this.application);
        // Same fallback rule as getKey, applied to the channel.
        return channel == null ? super.getChannel() : channel;
    }

    @Override
    public String getUserId() {
        TelephonyInfoProvider telephony = TelephonyInfoProvider.Companion.getInstance();
        Application application = this.application;
        String imei = telephony.getImei(application);
        // Intrinsics.stringPlus turns a null IMEI into the text "null" rather than failing.
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
    }

    @Override
    public String getUserName() {
        TelephonyInfoProvider telephony = TelephonyInfoProvider.Companion.getInstance();
        Application application = this.application;
        String imei = telephony.getImei(application);
        // Builds exactly the same string as getUserId.
        return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
    }
}
