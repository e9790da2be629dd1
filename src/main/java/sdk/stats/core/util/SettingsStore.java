/*
 * Holds an enabled flag, read once from the default preferences file with true as its default and
 * then cached in memory. It also holds a last-sync time, a sent time and a count, all stored in
 * the prefixed file through PrefsStore. isEnabled and setEnabled synchronize on the class, so
 * loading and setting the flag cannot interleave.
 */
package sdk.stats.core.util;

import app.module.core.support.StringDecoder;

public class SettingsStore {
    public static boolean enabled = true;
    public static boolean loaded = false;

    public static synchronized boolean isEnabled() {
        if (!loaded) {
            // Read only once; later changes to the stored value made elsewhere are not seen until
            // the process restarts.
            enabled = PrefsStore.getDefaultBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            loaded = true;
        }
        return enabled;
    }

    public static synchronized void setEnabled(boolean enabled) {
        // The new value is stored only while AppRuntime reports the network as available. The
        // in-memory flag always changes, so an unstored value lasts only until the process ends,
        // and the next start reads the old stored value.
        if (lib.common.runtime.AppRuntime.isNetworkAvailable()) {
            PrefsStore.putDefaultBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        }
        SettingsStore.enabled = enabled;
        loaded = true;
    }

    public static long getLastSync() {
        // Returns 0 when nothing is stored; PropertyCounter saves this value after each flush.
        return PrefsStore.getLong2(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static void saveLastSync(long now) {
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now);
    }

    public static long getSentTime() {
        return PrefsStore.getLong2(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static void saveSentTime(long now) {
        PrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now);
    }

    public static int getCount() {
        return PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public static void saveCount(int now) {
        PrefsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), now);
    }
}
