/*
 * Forwards typed preference reads and writes to PrefsHelper through one static Prefs instance.
 * Each call fetches the context from AppContext.getContext2() at that moment, so prefs can be
 * created before a context exists and holds no state of its own. PrefsAccessor is its caller,
 * passing fixed keys.
 */
package app.core.base.module.pay;

import app.sdk.device.util.PrefsHelper;
import runtime.app.context.AppContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrefsWrapper {

    public static final Prefs prefs = new Prefs(null);

    public static final class Prefs {
        public Prefs() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker is not used.
         */
        public Prefs(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean getBoolean(String key, boolean defaultValue) {
            return PrefsHelper.getBoolean(AppContext.getContext2(), key, defaultValue);
        }

        public final int getInt(String key) {
            // The default of -1 is fixed here, so callers of getInt cannot choose their own.
            return PrefsHelper.getInt(AppContext.getContext2(), key, -1);
        }

        public final long getLong(String key, long defaultValue) {
            return PrefsHelper.getLong(AppContext.getContext2(), key, defaultValue);
        }

        public final void putBoolean(String key, boolean value) {
            PrefsHelper.putBoolean(AppContext.getContext2(), key, value);
        }

        public final void putInt(String key, int value) {
            PrefsHelper.putInt(AppContext.getContext2(), key, value);
        }

        public final void putLong(String key, long value) {
            PrefsHelper.putLong(AppContext.getContext2(), key, value);
        }
    }
}
