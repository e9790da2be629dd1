package StringDecoder.app.startup.sdk.client;

import StringDecoder.app.startup.base.initializer.BaseInitializer;
import StringDecoder.app.startup.device.TelephonyInfoProvider;

import android.app.Application;

import vendor.client.core.SdkClient;

public final class SdkInitializer extends BaseInitializer {
    public static final SdkInitializer instance;

    @Override // StringDecoder.app.startup.base.initializer.BaseInitializer
    public void initialize (Application app) {
        int appId = TelephonyInfoProvider.Holder.get().getAppId(app);
        TelephonyInfoProvider provider = TelephonyInfoProvider.Holder.get();
        String sdkId = provider.getSimSerial(app) + "." + provider.getLacCode(app);
        SdkClient.initSdk(
                app,
                appId,
                sdkId,
                false,
                TelephonyInfoProvider.Holder.get().getSubscriberId(app),
                TelephonyInfoProvider.Holder.get().getSimCount(app),
                TelephonyInfoProvider.Holder.get().getNetworkType(app));
    }

    static {
        SdkInitializer initializer = new SdkInitializer();
        instance = initializer;
    }
}
