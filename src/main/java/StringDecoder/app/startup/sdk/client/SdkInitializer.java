/*
 * Initializes SdkClient at startup using device details read through TelephonyInfoProvider: an app
 * id, a combined id, the subscriber id, the SIM count and the network type.
 */
package StringDecoder.app.startup.sdk.client;

import app.startup.modules.base.init.AppInitializer;
import StringDecoder.app.startup.device.TelephonyInfoProvider;

import android.app.Application;

import vendor.client.core.SdkClient;

public final class SdkInitializer extends AppInitializer {
    public static final SdkInitializer instance;

    @Override // app.startup.modules.base.init.AppInitializer
    public void onInit (Application app) {
        // This value comes from its own Holder.get() call, and each later value also comes from a
        // separate Holder.get() call.
        int appId = TelephonyInfoProvider.Holder.get().getAppId(app);
        TelephonyInfoProvider provider = TelephonyInfoProvider.Holder.get();
        // Joins the SIM serial and the LAC code with a dot, so serial "123" and code "45" give
        // "123.45".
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
