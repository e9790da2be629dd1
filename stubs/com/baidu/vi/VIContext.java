// Stand-in for the Baidu map SDK's context holder (com.baidu.vi; no registry here serves the Baidu SDK): holds the
// application context that SDKInitializer.initialize hands it.
package com.baidu.vi;

import android.content.Context;

public final class VIContext {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
