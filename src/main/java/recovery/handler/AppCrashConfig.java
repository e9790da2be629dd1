package recovery.handler;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

import almebex.config.BaseAppConfig;
import common.device.id.DeviceIds;
import host.base.env.AppEnv;
import runtime.app.context.AppContext;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.collectors.ActivityLogPlugin;
import sdk.crash.core.collectors.CacheFileAttacher;
import sdk.crash.core.collectors.ConfigInfoCollector;
import sdk.crash.core.collectors.CrashReportWriter;
import sdk.crash.core.collectors.DelegatingExceptionHandler;
import sdk.crash.core.collectors.LogFileAttacher;
import sdk.crash.core.collectors.MemoryReporter;
import sdk.crash.core.collectors.ProcessOutputReporter;
import sdk.crash.core.collectors.StorageReporter;
import sdk.crash.core.collectors.SystemLogReporter;

// The app's crash configuration: who it is, where reports go (setting crash.report.url; with none the reports go
// to the recovery service, else the upload screen asks first), and the collectors that fill each report.
public final class AppCrashConfig extends BaseAppConfig implements CrashReportWriter.InfoProvider {
    public final Application application;
    public final List<CrashPlugin> plugins = new ArrayList<>();

    public AppCrashConfig(Application application) {
        this.application = application;
        plugins.add(new DelegatingExceptionHandler());
        plugins.add(new CrashReportWriter(application, this));
        plugins.add(new ActivityLogPlugin(application));
        plugins.add(new ConfigInfoCollector(application));
        plugins.add(new MemoryReporter());
        plugins.add(new StorageReporter());
        plugins.add(new LogFileAttacher());
        plugins.add(new CacheFileAttacher(application));
        plugins.add(new SystemLogReporter(application));
        plugins.add(new ProcessOutputReporter());
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getChannel() {
        return AppEnv.getChannelId();
    }

    @Override
    public String getAppId() {
        return application.getPackageName();
    }

    @Override
    public String getVersionName() {
        return AppContext.getVersionName();
    }

    @Override
    public int getVersionCode() {
        return AppEnv.getVersionCode();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isDebug() {
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getDeviceId() {
        return DeviceIds.getDeviceId(application);
    }

    @Override
    public boolean isUploadAllowed() {
        return !getReportUrl().isEmpty();
    }

    @Override
    public String getReportUrl() {
        return System.getProperty("crash.report.url", "");
    }

    @Override
    public List<CrashPlugin> getPlugins() {
        return plugins;
    }

    @Override
    public String getUserId() {
        return getDeviceId();
    }

    @Override
    public String getStartTime() {
        return String.valueOf(CrashHandler.startTimeSeconds);
    }

    @Override
    public String getSessionKey() {
        return AppEnv.getDeviceToken();
    }
}
