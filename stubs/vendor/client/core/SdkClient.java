// Stand-in for the vendor client SDK's entry class (vendor.client.core; no registry serves it): initSdk does nothing,
// no connection is made.
package vendor.client.core;

import android.content.Context;

public final class SdkClient {
    public static void initSdk(Context context, int appId, String sdkId, boolean debug, String subscriberId,
                               int simCount, int networkType) {
    }
}
