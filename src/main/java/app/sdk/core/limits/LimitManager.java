/*
 * Keeps per-boot counters for launches, sessions, crashes, opens and upgrades in LimitPrefs, and
 * answers whether each action is still allowed through a swappable LimitPolicy. Construction loads
 * the mode-1 rule into RuleRegistry, then reads the stored mode and installs the matching policy.
 * Each is*Allowed check first calls resetIfRebooted, which compares the device boot time with the
 * stored one and clears all counters when they differ, so counts only build up within one boot.
 * The single instance is created on the first getInstance or warmUp call, through Holder.
 */
package app.sdk.core.limits;

import app.module.core.support.StringDecoder;

import app.sdk.core.Config;
import app.sdk.core.limits.policy.BlockedPolicy;
import app.sdk.core.limits.policy.LimitPolicy;
import app.sdk.core.limits.policy.LimitedPolicy;
import app.sdk.core.limits.policy.UnlimitedPolicy;
import app.sdk.core.limits.rules.RuleRegistry;
import app.sdk.core.limits.store.BootClock;
import app.sdk.core.limits.store.LimitPrefs;

public class LimitManager {

    public final static String launchCountKey;

    public final static String sessionCountKey;

    public final static String crashCountKey;

    public final static String openCountKey;

    public final static String upgradeCountKey;

    /**
     * Kept in the boot-state store, not the counters store, so clearing the counters after a
     * reboot keeps this value.
     */
    public final static String lastBootTimeKey;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        sessionCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        crashCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        openCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        lastBootTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        upgradeCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Starts as allow-all and is replaced by setMode in the constructor; volatile so other threads
     * see the swap without locking.
     */
    public volatile LimitPolicy policy = new UnlimitedPolicy();

    /**
     * Guards the first load of lastBootTime and the clearing of the counters.
     */
    public final Object bootLock = new Object();

    public final Object modeLock = new Object();

    /**
     * Zero means not yet loaded from prefs; updateBootTime fills it on first use and overwrites it
     * whenever the boot time changes.
     */
    public volatile long lastBootTime = 0;

    // Mode 0 allows everything, 1 enforces the configured limits, 2 blocks everything; other values fall back to 0.
    public static int readStoredMode() {
        String value = Config.getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{(byte) 0x9c}, new byte[]{}));
        int mode = 0;
        // A missing or non-numeric value makes parseInt throw, which leaves mode at 0.
        try {
            mode = Integer.parseInt(value);
        } catch (Exception ignored) {
        }
        if (mode == 0 || mode == 1 || mode == 2) {
            return mode;
        }
        return 0;
    }

    /**
     * Starts at 0 to match the initial UnlimitedPolicy, so a stored mode of 0 makes setMode return
     * without building a new policy.
     */
    public int currentMode = 0;

    /**
     * Forces Holder to load, which runs the constructor's config reads before the first real
     * check.
     */
    public static void warmUp() {
        getInstance();
    }

    /**
     * The JVM creates INSTANCE once, thread-safely, when Holder is first used.
     */
    public static class Holder {
        public static final LimitManager INSTANCE = new LimitManager();

        public static LimitManager get() {
            return INSTANCE;
        }
    }

    public LimitManager() {
        // Stores the configured rule so LimitedPolicy finds real limits instead of the all -1
        // default rule.
        RuleRegistry.instance().loadDefaultRule();
        applyStoredMode();
    }

    public static LimitManager getInstance() {
        return Holder.get();
    }

    public void refreshConfig(int newConfig) {
        RuleRegistry.instance().reloadRule(newConfig);
    }

    public int getLaunchCount() {
        return LimitPrefs.counters().getInt(launchCountKey, 0);
    }

    /**
     * Reads the count and writes it back plus one, so 3 becomes 4.
     */
    public void incrementOpenCount() {
        LimitPrefs.editCounters()
                .putInt(openCountKey, getOpenCount() + 1)
                .apply();
    }

    public int getUpgradeCount() {
        return LimitPrefs.counters().getInt(upgradeCountKey, 0);
    }

    public boolean isLaunchAllowed() {
        // The reset comes before the policy call so LimitedPolicy compares limits with counts from
        // the current boot only.
        resetIfRebooted();
        return policy.isLaunchAllowed();
    }

    public final void resetIfRebooted() {
        if (updateBootTime()) {
            synchronized (bootLock) {
                // Removes every counter key; the boot time sits in a separate store and survives.
                LimitPrefs.editCounters()
                        .clear()
                        .apply();
            }
        }
    }

    public boolean isSessionAllowed() {
        resetIfRebooted();
        return policy.isSessionAllowed();
    }

    public int getSessionCount() {
        return LimitPrefs.counters().getInt(sessionCountKey, 0);
    }

    public int getCrashCount() {
        return LimitPrefs.counters().getInt(crashCountKey, 0);
    }

    /**
     * Same read-plus-one pattern as the other counters; after a reboot it drops back to 0 at the
     * next check.
     */
    public void incrementUpgradeCount() {
        LimitPrefs.editCounters()
                .putInt(upgradeCountKey, getUpgradeCount() + 1)
                .apply();
    }

    public boolean isUnrestricted() {
        resetIfRebooted();
        return policy.isUnrestricted();
    }

    public void incrementCrashCount() {
        LimitPrefs.editCounters()
                .putInt(crashCountKey, getCrashCount() + 1)
                .apply();
    }

    // Returns true when the current boot time differs from the stored one, and stores the new value.
    public final boolean updateBootTime() {
        boolean rebooted = false;

        long now;
        try {
            now = BootClock.bootTime();
        } catch (Exception ex) {
            // If the boot time can't be read, report no reboot so the counters are kept.
            return false;
        }

        // Double-checked load so only the first caller reads prefs. With nothing stored,
        // lastBootTime stays 0, so on first run a boot time of 12345 counts as a reboot: counters
        // are cleared and 12345 is saved.
        if (lastBootTime == 0) {
            synchronized (bootLock) {
                if (lastBootTime == 0) {
                    lastBootTime = LimitPrefs.bootState().getLong(lastBootTimeKey, 0);
                }
            }
        }

        if (now != lastBootTime) {
            rebooted = true;
        }

        // Saved so that the next process start compares against this boot time and not against the
        // old one.
        if (rebooted) {
            LimitPrefs.editBootState()
                    .putLong(lastBootTimeKey, now)
                    .apply();
            lastBootTime = now;
        }

        return rebooted;
    }

    public void applyStoredMode() {
        setMode(readStoredMode());
    }

    /**
     * Checked once without the lock and again under modeLock, so calls with the same mode build
     * the new policy only once.
     */
    public void setMode(int newMode) {
        if (currentMode == newMode) {
            return;
        }
        synchronized (modeLock) {
            if (currentMode == newMode) {
                return;
            }
            currentMode = newMode;
            // readStoredMode yields only 0, 1 or 2, and each of these gets a fresh policy here.
            switch (newMode) {
                case 0:
                    policy = new UnlimitedPolicy();
                    break;
                case 1:
                    policy = new LimitedPolicy();
                    break;
                case 2:
                    policy = new BlockedPolicy();
                    break;
            }
        }
    }

    public boolean isUpgradeAllowed() {
        resetIfRebooted();
        return policy.isUpgradeAllowed();
    }


    public int getOpenCount() {
        return LimitPrefs.counters().getInt(openCountKey, 0);
    }

    public void incrementLaunchCount() {
        LimitPrefs.editCounters()
                .putInt(launchCountKey, getLaunchCount() + 1)
                .apply();
    }

    public void incrementSessionCount() {
        LimitPrefs.editCounters()
                .putInt(sessionCountKey, getSessionCount() + 1)
                .apply();
    }


    public boolean isOpenAllowed() {
        resetIfRebooted();
        return policy.isOpenAllowed();
    }


    /**
     * Like the other checks, it resets stale counters before asking the current policy.
     */
    public boolean isCrashAllowed() {
        resetIfRebooted();
        return policy.isCrashAllowed();
    }
}
