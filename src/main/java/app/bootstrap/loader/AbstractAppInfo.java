/*
 * Base AppInfo that takes channel, channel id, version code, build id, debug flag, tags and device
 * token from the SDK's AppEnv and gives an empty extra string. Subclasses still supply app key,
 * device id and version name; channel id, version code and debug flag are final, so they always
 * come from AppEnv.
 */
package app.bootstrap.loader;

import java.util.List;

import sdk.base.core.AppEnv;

public abstract class AbstractAppInfo implements AppInfo {
    @Override
    public String getExtra() {
        return "";
    }

    @Override
    public final String getChannelId() {
        return AppEnv.getChannelId();
    }

    @Override
    public final int getVersionCode() {
        return AppEnv.getVersionCode();
    }

    @Override
    public String getBuildId() {
        return AppEnv.getBuildId();
    }

    @Override
    public final boolean isDebugBuild() {
        return AppEnv.isDebugBuild();
    }

    @Override
    public String getChannel() {
        return AppEnv.getChannel();
    }

    @Override
    public List<String> getTags() {
        return AppEnv.getTags();
    }

    @Override
    public String getDeviceToken() {
        return AppEnv.getDeviceToken();
    }
}
