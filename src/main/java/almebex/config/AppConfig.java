package almebex.config;

import android.app.Application;

import java.util.List;

import sdk.keycheck.KeyVerifier;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.collectors.CrashReportWriter;

public interface AppConfig extends CrashReportWriter.AppIdSource {

    Application getApplication();

    String getChannel();

    @Override
    String getAppId();

    String getVersionName();

    int getVersionCode();

    boolean isEnabled();

    /**
     * When true, the fatal handler is installed as well.
     */
    boolean isDebug();

    String getDeviceId();

    KeyVerifier getPageStore();

    boolean isUploadAllowed();

    String getReportUrl();

    List<CrashPlugin> getPlugins();

}
