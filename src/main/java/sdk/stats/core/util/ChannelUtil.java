package sdk.stats.core.util;

import sdk.base.core.util.PrefixProvider;

public class ChannelUtil {
    public static String getChannelPrefix() {
        return PrefixProvider.getPrefix();
    }
}
