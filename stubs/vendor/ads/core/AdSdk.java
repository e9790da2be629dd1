// Stand-in for the ad SDK's entry class (vendor.ads.core; no registry serves the ad SDK): init only keeps its
// configuration; no ad is loaded or shown (show calls back at once).
package vendor.ads.core;

import android.content.Context;

public final class AdSdk {
    private static AdConfig config;

    public static void init(Context context, String deviceId, boolean debug, AdConfig adConfig) {
        config = adConfig;
    }

    public static void show(Context context, String place, Runnable onDone) {
        onDone.run();
    }
}
