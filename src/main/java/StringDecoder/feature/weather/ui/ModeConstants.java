/*
 * LEVELS holds three ints, so ZERO, ONE and TWO are its only valid indices.
 */
package StringDecoder.feature.weather.ui;

public final class ModeConstants {
    public static final int TWO = 2;
    public static final int ONE = 1;
    public static final int ZERO = 0;
    public static final int[] LEVELS = new int[]{2130968816, 2130968817, 2130968818};
}
