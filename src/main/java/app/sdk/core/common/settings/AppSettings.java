/*
 * Singleton view over PrefStore that reads two on/off flags, an int and a string, each under a key
 * produced by StringDecoder during class initialization.
 */
package app.sdk.core.common.settings;

import app.module.core.support.StringDecoder;

import lib.storage.prefs.PrefStore;

public final class AppSettings {
    public static final String intFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondFlagKey;
    public static final String firstFlagKey;
    public static final AppSettings INSTANCE;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        secondFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        firstFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // INSTANCE is built last, after every key field has been assigned.
        INSTANCE = new AppSettings();
    }

    public final boolean isFirstFlagSet() {
        // A missing value defaults to 1, so the flag reads as set until something else is stored;
        // a stored 0 or 2 both give false.
        return PrefStore.INSTANCE.getInt(firstFlagKey, 1) == 1;
    }

    public final boolean isSecondFlagSet() {
        return PrefStore.INSTANCE.getInt(secondFlagKey, 1) == 1;
    }

    public final int getIntValue() {
        // Defaults to 10 when nothing is stored under intFlagKey.
        return PrefStore.INSTANCE.getInt(intFlagKey, 10);
    }

    public final String getText() {
        String text = PrefStore.INSTANCE.getString(stringKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null from PrefStore falls back to a StringDecoder value as well.
        return text == null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : text;
    }
}
