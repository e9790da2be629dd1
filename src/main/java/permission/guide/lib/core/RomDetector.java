package permission.guide.lib.core;

import android.text.TextUtils;

import app.sdk.device.util.RomHelper;

// Whether this device's ROM (as RomHelper detects it) is one where the floating guide is not shown: the ROM names
// come from the settings guide.restrictedRoms and guide.legacyRoms (comma-separated; none by default).
public final class RomDetector {
    public static boolean matchesRestrictedRom() {
        return matches(System.getProperty("guide.restrictedRoms", ""));
    }

    public static boolean matchesLegacyRom() {
        return matches(System.getProperty("guide.legacyRoms", ""));
    }

    private static boolean matches(String names) {
        String rom = RomHelper.getRomInfo().name;
        for (String name : names.split(",")) {
            if (!TextUtils.isEmpty(name.trim()) && name.trim().equals(rom)) {
                return true;
            }
        }
        return false;
    }
}
