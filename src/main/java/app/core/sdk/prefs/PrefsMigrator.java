package app.core.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.sdk.core.util.DeviceInfo;
import app.module.core.support.StringDecoder;

/**
 * Legacy prefs migration and version upgrade handling
 */
public final class PrefsMigrator {

    public void initialize() {
        if (!lib.common.runtime.AppRuntime.isNetworkAvailable()) {
            return;
        }

        // Check and perform migration if needed
        long prefVer = PrefsManager.getLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        if (prefVer == 0L) {
            // Migrate from old preferences
            migrateLegacyPrefs();
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 1L);
        }

        // Perform normal initialization
        handleVersionUpgrade();
    }

    /**
     * Migrate preferences from legacy location
     */
    public final void migrateLegacyPrefs() {
        Context context = host.base.env.AppEnv.getContext2();
        SharedPreferences oldPrefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        SharedPreferences newPrefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        SharedPreferences u_prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);

        if (oldPrefs.getAll().isEmpty() && newPrefs.getAll().isEmpty() && u_prefs.getAll().isEmpty()) {
            return;
        }

        Set<String> keySet = new HashSet<>(10);

        String uData = oldPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(uData)) {
            PrefsManager.setUserData(uData);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String fileReport = u_prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(fileReport)) {
            PrefsManager.putNonEmpty(fileReport);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String deviceUUID = oldPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(deviceUUID)) {
            PrefsManager.putIfNotEmpty(deviceUUID);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Prefer the value from the third file, fall back to the first
        String deviceInfo = u_prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(deviceInfo)) {
            deviceInfo = oldPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (!TextUtils.isEmpty(deviceInfo)) {
            PrefsManager.putSafe(deviceInfo);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Counters: second file first, then two keys of the first file, then a further legacy file
        long totalStart = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long totalSession = 0L;
        long totalDuration = 0L;
        long lastStart = 0L;
        long lastEnd = 0L;
        if (totalStart != 0L) {
            totalSession = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            totalDuration = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            lastStart = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            lastEnd = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        } else {
            totalStart = oldPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            if (totalStart != 0L) {
                totalSession = totalStart;
                totalDuration = oldPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                lastStart = System.currentTimeMillis();
            } else {
                totalStart = oldPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                if (totalStart > 0L) {
                    totalSession = totalStart;
                    totalDuration = totalSession;
                    lastStart = System.currentTimeMillis();
                } else {
                    // Try to load from v2 preferences
                    SharedPreferences v2Prefs = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
                    totalStart = v2Prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                    if (totalStart != 0L) {
                        totalSession = v2Prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalStart);
                        totalDuration = v2Prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                        lastStart = v2Prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                        lastEnd = v2Prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    }
                }
            }
        }
        if (totalStart != 0L) {
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalSession);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalStart);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), totalDuration);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), lastStart);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), lastEnd);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Prefer the value from the third file, fall back to the first
        String channel = u_prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(channel)) {
            channel = oldPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (!TextUtils.isEmpty(channel)) {
            PrefsManager.addRecentItem(channel);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String loginTime = newPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(loginTime)) {
            String[] timeArray = loginTime.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String s : timeArray) {
                PrefsManager.addRecentItem(s);
            }
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long payFlag = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), payFlag);
        keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long iFlag = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), iFlag);
        keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String itEWap = newPrefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(itEWap)) {
            long timestamp = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            long neTWeve = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            long ttea = newPrefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            PrefsManager.saveEntry(itEWap, timestamp, neTWeve);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), ttea);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Set<String> fileWet = u_prefs.getStringSet(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (fileWet != null && !fileWet.isEmpty()) {
            ArrayList<String> fileWetList = new ArrayList<>();
            fileWetList.addAll(fileWet);
            PrefsManager.putStringList(fileWetList);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String pluginInfo = u_prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(pluginInfo)) {
            PrefsManager.setPluginInfo(pluginInfo);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String pagfile = u_prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(pagfile)) {
            int pagFlag = u_prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            PrefsManager.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pagfile);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), pagFlag);
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            keySet.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handle version upgrade and initialize preferences
     */
    public final void handleVersionUpgrade() {
        long lastVersion = PrefsManager.getLongValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long currentVersion = host.base.env.AppEnv.getVersionCode();
        if (0 == lastVersion) {
            // First launch
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else if (lastVersion != currentVersion) {
            // Version upgrade
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), lastVersion);
            PrefsManager.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            PrefsManager.setUpgraded(true);
            DeviceInfo.refresh(host.base.env.AppEnv.getContext2());
        }

        List<String> installedPackages = PrefsManager.getInstalledPackages();
        if (null != installedPackages && !installedPackages.isEmpty()) {
            PrefsManager.putStringList(installedPackages);
        }
        PrefsManager.setUserData("");

        // Initialize channel if not set
        if (!PrefsManager.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            PrefsManager.putSafe(host.base.env.AppEnv.getChannelId());
        }

        app.core.sdk.SdkCore.syncState();
    }
}
