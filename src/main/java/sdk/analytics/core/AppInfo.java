package sdk.analytics.core;

import java.util.List;

// What the analytics SDK asks the app about itself; the app names its implementation by class (ReflectiveAppInfo
// loads it and caches its ids).
public interface AppInfo {
    String getExtra();

    String getFallbackId();

    String getDeviceId();

    int getVersionCode();

    String getBuildId();

    String getAppVersion();

    boolean isDebugBuild();

    String getChannel();

    List<String> getStringList();

    String getAppKey();

    String getInfo();
}
