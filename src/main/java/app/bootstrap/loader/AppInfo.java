package app.bootstrap.loader;

import java.util.List;

import app.config.remote.RemoteConfig;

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

    // The value of a key in the named config set, as the remote config keeps it (it keeps one set).
    static String getConfigString(String name, String key, String def) {
        return RemoteConfig.fetchRaw(key, def);
    }
}
