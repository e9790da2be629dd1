package platform.tasks.core.base;

import sdk.stats.core.util.PrefsStore;

// The stats settings the scheduler reads: the stats config, once one is set (nothing in the tree sets one, so the
// scheduler treats it as ready), and int settings from the stats SDK's preferences.
public final class Analytics {
    public static Config config;

    public static int getInt(String key, int def) {
        return PrefsStore.getInt(key, def);
    }

    public interface Config {
        boolean isReady();
    }
}
