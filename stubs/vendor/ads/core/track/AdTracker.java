// Stand-in for the ad SDK's tracker (vendor.ads.core.track; no registry serves the ad SDK): nothing is tracked or sent.
package vendor.ads.core.track;

import android.content.Context;

public final class AdTracker {
    public static void init(Context context, String appKey, String deviceToken) {
    }
}
