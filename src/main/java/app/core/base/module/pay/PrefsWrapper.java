package app.core.base.module.pay;

import app.core.base.module.storage.PrefsUtils;
import platform.app.context.AppContext;

public final class PrefsWrapper {

    public static final Prefs prefs = new Prefs(null);

    public static final class Prefs {
        public Prefs() {
        }

        public Prefs(eitt.eWthra.Wrirr.teWi_2 marker) {
            this();
        }

        public final boolean getBoolean(String key, boolean defaultValue) {
            return PrefsUtils.getBoolean(AppContext.getContext2(), key, defaultValue);
        }

        public final int getInt(String key) {
            return PrefsUtils.getInt(AppContext.getContext2(), key, -1);
        }

        public final long getLong(String key, long defaultValue) {
            return PrefsUtils.getLong(AppContext.getContext2(), key, defaultValue);
        }

        public final void putBoolean(String key, boolean value) {
            PrefsUtils.putBoolean(AppContext.getContext2(), key, value);
        }

        public final void putInt(String key, int value) {
            PrefsUtils.putInt(AppContext.getContext2(), key, value);
        }

        public final void putLong(String key, long value) {
            PrefsUtils.putLong(AppContext.getContext2(), key, value);
        }
    }
}
