/*
 * Holds fixed integer resource ids and gives them readable aliases, one per compass point for wind
 * direction plus one for a wind-level format.
 */
package StringDecoder.feature.weather.ui;

public final class ResourceIdsAlt {
    public static final int ID_7F0F01D3 = 2131689939;
    public static final int ID_7F0F01D0 = 2131689936;
    public static final int ID_7F0F0157 = 2131689815;
    public static final int ID_7F0F0154 = 2131689812;
    public static final int ID_7F0F0209 = 2131689993;
    public static final int ID_7F0F038C = 2131690380;
    public static final int ID_7F0F0101 = 2131689729;
    public static final int ID_7F0F0205 = 2131689989;
    public static final int ID_7F0F0208 = 2131689992;
    /**
     * The aliases point at the ID_ constants instead of repeating the numbers, so each value is
     * written once and changing a raw constant changes its alias too.
     */
    public static final int windNorth = ID_7F0F01D3;
    public static final int windNorthEast = ID_7F0F01D0;
    public static final int windEast = ID_7F0F0157;
    public static final int windSouthEast = ID_7F0F0154;
    public static final int windSouth = ID_7F0F0209;
    public static final int windSouthWest = ID_7F0F038C;
    public static final int windWest = ID_7F0F0101;
    public static final int windNorthWest = ID_7F0F0205;
    public static final int windLevelFormat = ID_7F0F0208;
}
