/*
 * Starts the ad SDK at app startup, but only when the shared SDK config allows it; a missing
 * config provider counts as allowed. It builds an ad config from the app version, channel and
 * network state. It then starts the ad tracker with the device token, starts the ad SDK with the
 * IMEI and that config, and finally starts the profiler.
 */
package app.core.startup.sdk.ads;

import app.startup.modules.base.init.AppInitializer;
import app.login.onekey.api.TelephonyInfoProvider;
import app.core.startup.sdk.SdkConfigProvider;
import app.module.core.support.StringDecoder;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * 配置开关打开（或没有配置）时初始化广告SDK
 */
public final class AdsInitializer extends AppInitializer {


    public static final AdsInitializer INSTANCE;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new AdsInitializer();
    }

    @Override
    public void onInit(Application app) {
        SdkConfigProvider provider = SdkConfigProvider.Companion.getInstance();
        // A null provider yields true, so the SDK starts by default. Only a provider reporting
        // false skips every call below, the profiler start included.
        if (provider != null ? provider.isAdSdkEnabled() : true) {
            vendor.ads.core.AdConfig uexCtrl = new vendor.ads.core.AdConfig();
            uexCtrl.setVersion(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), runtime.app.context.AppContext.getVersionName()));
            uexCtrl.setChannel(host.base.env.AppEnv.getChannelId());
            uexCtrl.setNetworkAvailable(lib.common.runtime.AppRuntime.isNetworkAvailable());

            String deviceToken = host.base.env.AppEnv.getDeviceToken();
            vendor.ads.core.track.AdTracker.init(app, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceToken);

            TelephonyInfoProvider telephony = TelephonyInfoProvider.Companion.getInstance();
            String imei = telephony.getImei(app);
            // A null IMEI is passed as an empty string, so the SDK never receives null here.
            vendor.ads.core.AdSdk.init(app, imei == null ? "" : imei, false, uexCtrl);

            lib.profile.core.Profiler.start();
        }
    }
}
