package sdk.base.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

// What the base SDK tells about the app (app.bootstrap.loader.AbstractAppInfo hands these on): channel, version and
// install id come from host.base.env.AppEnv; the build id and the tags are settings (app.buildId, app.tags,
// comma-separated), empty when unset.
public final class AppEnv {
    private AppEnv() {
    }

    public static String getChannelId() {
        return host.base.env.AppEnv.getChannelId();
    }

    // The channel the build was made for: the same manifest value as the channel id.
    public static String getChannel() {
        return host.base.env.AppEnv.getChannelId();
    }

    public static int getVersionCode() {
        return host.base.env.AppEnv.getVersionCode();
    }

    public static String getDeviceToken() {
        return host.base.env.AppEnv.getDeviceToken();
    }

    public static String getBuildId() {
        return System.getProperty("app.buildId", "");
    }

    // A debuggable package is a debug build.
    public static boolean isDebugBuild() {
        Context context = host.base.env.AppEnv.getContext2();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (String tag : System.getProperty("app.tags", "").split(",")) {
            if (!tag.trim().isEmpty()) {
                tags.add(tag.trim());
            }
        }
        return tags;
    }
}
