// Stand-in for the profiling SDK's entry class (lib.profile.core; no registry serves it): keeps its configuration
// and whether it was started; nothing is profiled or sent.
package lib.profile.core;

import android.content.Context;

public final class Profiler {
    private static ProfileConfig config;
    private static boolean started;

    public static void init(Context context, ProfileConfig profileConfig) {
        config = profileConfig;
    }

    public static void start() {
        started = true;
    }
}
