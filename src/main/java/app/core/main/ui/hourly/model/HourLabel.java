/*
 * Holds the display data for one hour entry. The constructor turns an hour value into text with
 * formatHour and then passes that text through normalizedHour, so both strings are fixed at
 * construction. formatHour compares the value with the current hour of the day, so the same value
 * yields different text depending on when the object is built. normalizedHour uses hasKnownPrefix
 * to decide whether the leading number of the text is parsed again.
 */
package app.core.main.ui.hourly.model;

import app.module.core.support.StringDecoder;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Calendar;

public class HourLabel {
    public String name;
    public int hour;
    public String hourText;
    public String normalizedHourText;
    public String label;
    public Rect bounds;
    public Point point;
    public Rect area;
    public int fallbackHour;
    public int cachedHour;
    /**
     * Ten prefixes, checked in order with startsWith by hasKnownPrefix.
     */
    public static final String[] KNOWN_PREFIXES = new String[]{
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    public HourLabel(String name, int hour, int hourValue) {
        this.name = name;
        this.hour = hour;
        this.hourText = formatHour(hourValue);
        this.normalizedHourText = normalizedHour(this.hourText);
    }

    /**
     * Returns TRUE on the first prefix that matches and FALSE when none does; a null str throws
     * NullPointerException.
     */
    public static Boolean hasKnownPrefix(String str) {
        for (String startsWith : KNOWN_PREFIXES) {
            if (str.startsWith(startsWith)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    // The current hour gets its own text; other hours are padded below 10 and suffixed
    public static String formatHour(int i) {
        // HOUR_OF_DAY runs from 0 to 23; any other value takes the padded branch, and values below
        // 10 get the padding string before the number.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == i ? StringDecoder.decode(new byte[]{}, new byte[]{}) : new StringBuilder().append(i < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "").append(i).toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Re-formats the leading number of the text when it starts with a known prefix
    public static String normalizedHour(String str) {
        try {
            // The separator is passed to String.split as a regular expression, and only the first
            // piece is checked.
            String[] split = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (split != null && split.length > 0) {
                String str2 = split[0];
                if (hasKnownPrefix(str2).booleanValue()) {
                    // parseInt drops leading zeros, so a first piece of "07" becomes 7 followed by
                    // the suffix; a piece that is not a plain integer throws NumberFormatException
                    // and is caught below.
                    return Integer.parseInt(str2) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            // Any failure, including a NullPointerException for a null str, is printed and the
            // input is returned unchanged.
            e.printStackTrace();
        }
        return str;
    }
}
