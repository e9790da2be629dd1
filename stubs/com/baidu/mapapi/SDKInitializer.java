// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi; no registry here serves the Baidu SDK): keeps
// the privacy consent and the coordinate type it is given; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        com.baidu.vi.VIContext.init(context);
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
