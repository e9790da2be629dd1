/*
 * Gives the channel id that FileCacheUtil puts before its cache file names.
 */
package sdk.stats.core.util;

import host.base.env.AppEnv;

public class ChannelUtil {
    public static String getChannelPrefix() {
        return AppEnv.getChannelId();
    }
}
