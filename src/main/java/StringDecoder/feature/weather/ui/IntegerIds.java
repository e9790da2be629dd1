/*
 * weatherNames is an alias, so both names read the same int.
 */
package StringDecoder.feature.weather.ui;

public final class IntegerIds {
    public static final int DEFAULT_VALUE = 2130903043;
    public static final int weatherNames = DEFAULT_VALUE;
}
