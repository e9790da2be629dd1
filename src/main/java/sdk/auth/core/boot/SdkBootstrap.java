package sdk.auth.core.boot;

import android.content.Context;

// Start of the sign-in SDK: keeps the context and app key it is started with.
public final class SdkBootstrap {
    public static Context context;
    public static String appKey;

    private SdkBootstrap() {
    }

    public static void init(Context ctx, String key) {
        context = ctx;
        appKey = key;
    }
}
