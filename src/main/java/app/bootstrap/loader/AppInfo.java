package app.bootstrap.loader;

import java.util.List;

public interface AppInfo {
    String getAppKey();

    String getChannel();

    String getDeviceId();

    String getDeviceToken();

    String getExtra();

    String getBuildId();

    String getChannelId();

    String getVersionName();

    int getVersionCode();

    boolean isDebugBuild();

    List<String> getTags();
}
