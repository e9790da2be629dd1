/*
 * Turns a whole number in 0..100 into display text, made of a default prefix followed by fixed
 * pieces around the number.
 */
package app.sdk.core.feature.weather.cards;

import app.sdk.core.feature.weather.defaults.DefaultTexts;
import app.module.core.support.StringDecoder;

public class ValueFormatter {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Negative values are shown by their magnitude; anything outside 0..100 yields an empty string.
    public static String formatValue(int value) {
        // Math.abs leaves Integer.MIN_VALUE negative, so that single input still fails the range
        // check below and gives the empty result.
        if (value < 0) {
            value = Math.abs(value);
        }
        String text = "";
        if (value >= 0 && value <= 100) {
            text = DefaultTexts.getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return text;
    }
}
