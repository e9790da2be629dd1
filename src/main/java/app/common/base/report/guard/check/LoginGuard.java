package app.common.base.report.guard.check;

import android.content.Context;

// Whether a login start is to be skipped: no context to run in.
public final class LoginGuard {
    private LoginGuard() {
    }

    public static boolean shouldSkip(Context context) {
        return context == null;
    }
}
