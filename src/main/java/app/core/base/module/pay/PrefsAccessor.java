/*
 * Reads and writes four stored values through PrefsWrapper.prefs: a count, a start time, an end
 * time and a boolean flag, each under its own fixed key. Nothing is cached here, so every getter
 * goes back to storage. Unset values read as -1 for the count, 0 for the times and false for the
 * flag.
 */
package app.core.base.module.pay;

import app.module.core.support.StringDecoder;

public final class PrefsAccessor {

    public static final PrefsAccessor INSTANCE = new PrefsAccessor();

    public final int getCount() {
        // PrefsWrapper's getInt always supplies -1, so an unset count reads as -1, not 0.
        return PrefsWrapper.prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final long getEndTime() {
        // An unset end time reads as 0, and so does an unset start time below.
        return PrefsWrapper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public final long getStartTime() {
        return PrefsWrapper.prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public final boolean isActive() {
        return PrefsWrapper.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public final void markEnabled() {
        // Only ever writes true; no method here writes false.
        PrefsWrapper.prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public final void setCount(int count) {
        PrefsWrapper.prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    public final void setEndTime(long time) {
        PrefsWrapper.prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
    }

    public final void setStartTime(long time) {
        PrefsWrapper.prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
    }
}
