package hotfix;

import android.os.SystemClock;

// When the patch engine was attached and installed (elapsed realtime, 0 until then).
public final class PatchHooks {
    public static long attachedAt;
    public static long installedAt;

    private PatchHooks() {
    }

    public static void onAttach() {
        attachedAt = SystemClock.elapsedRealtime();
    }

    public static void onInstalled() {
        installedAt = SystemClock.elapsedRealtime();
    }
}
