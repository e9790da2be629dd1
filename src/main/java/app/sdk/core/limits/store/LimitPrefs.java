package app.sdk.core.limits.store;

import android.content.Context;
import android.content.SharedPreferences;

import runtime.app.context.AppContext;

// The limit counters (cleared on each reboot) and the boot state they are measured against, in the app's prefs.
public final class LimitPrefs {
    public static SharedPreferences counters() {
        return AppContext.getContext().getSharedPreferences("limit_counters", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editCounters() {
        return counters().edit();
    }

    public static SharedPreferences bootState() {
        return AppContext.getContext().getSharedPreferences("limit_boot", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editBootState() {
        return bootState().edit();
    }
}
