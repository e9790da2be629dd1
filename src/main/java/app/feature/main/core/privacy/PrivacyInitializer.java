package app.feature.main.core.privacy;

import StringDecoder.app.startup.sdk.client.SdkInitializer;
import app.config.remote.DefaultRemoteConfigSource;
import app.config.remote.RemoteConfig;
import app.deviceid.DeviceIdHelper;
import app.startup.modules.base.init.AppInitializer;
import host.base.env.AppEnv;

import android.app.Application;

// After the privacy agreement, in the main process: the device id SDK (the install id and the store channel), the
// remote config fetch (from remote.config.url), and the client SDK, which is handed the SIM and network details.
public final class PrivacyInitializer extends AppInitializer {

    public static final PrivacyInitializer INSTANCE = new PrivacyInitializer();

    @Override
    public void onInit(Application application) {
        DeviceIdHelper.init(application, AppEnv.getDeviceToken(), AppEnv.getChannelId());
        RemoteConfig.fetch(new DefaultRemoteConfigSource());
        SdkInitializer.instance.init(application);
    }
}
