/*
 * Holds fixed integer resource ids as constants; ICON_BACK is defined as LAYOUT_ID, so both always
 * carry the same value.
 */
package app.feature.sync;

public final class LayoutIds {

    /** Android resource id. */
    public static final int LAYOUT_ID = 2131230831;

    public static final int layoutFirst = 2131492993;
    public static final int layoutSecond = 2131492994;
    public static final int layoutThird = 2131492995;
    public static final int layoutFourth = 2131492998;
    public static final int layoutFifth = 2131492999;
    public static final int layoutSixth = 2131492898;
    public static final int ICON_BACK = LAYOUT_ID;
}
