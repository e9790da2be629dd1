/*
 * Reporter settings whose device id, user id and app key are all built the same way: a decoded
 * prefix, the device IMEI read through the app-wide context, and a decoded suffix. Each getter
 * reads the IMEI again on every call.
 */
package app.core.startup.sdk.report;

import app.login.onekey.api.TelephonyInfoProvider;
import app.module.core.support.StringDecoder;

import runtime.app.context.AppContext;

public final class AppReporterConfig extends lib.report.core.ReporterConfig {
    @Override
    public String getDeviceId() {
        // A null IMEI is concatenated as the text "null"; the two getters below behave the same.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                TelephonyInfoProvider.Companion.getInstance().getImei(AppContext.get()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                TelephonyInfoProvider.Companion.getInstance().getImei(AppContext.get()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                TelephonyInfoProvider.Companion.getInstance().getImei(AppContext.get()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
