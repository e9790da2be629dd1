package app.feature.main.core.privacy;

import StringDecoder.app.startup.sdk.client.SdkInitializer;
import app.startup.modules.base.init.AppInitializer;

import android.app.Application;

// After the privacy agreement, in the main process: the client SDK, which is handed the SIM and network details.
public final class PrivacyInitializer extends AppInitializer {

    public static final PrivacyInitializer INSTANCE = new PrivacyInitializer();

    @Override
    public void onInit(Application application) {
        SdkInitializer.instance.init(application);
    }
}
