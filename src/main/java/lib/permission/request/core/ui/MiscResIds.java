/*
 * Groups 28 int constants, RES_01 to RES_28, for static reference.
 */
package lib.permission.request.core.ui;

public final class MiscResIds {

    /**
     * RES_01 through RES_27 are consecutive, each one greater than the last, running from
     * 2131689953 to 2131689979.
     */
    public static final int RES_01 = 2131689953;

    public static final int RES_02 = 2131689954;
    public static final int RES_03 = 2131689955;

    public static final int RES_04 = 2131689956;

    public static final int RES_05 = 2131689957;

    public static final int RES_06 = 2131689958;

    public static final int RES_07 = 2131689959;

    public static final int RES_08 = 2131689960;

    public static final int RES_09 = 2131689961;

    public static final int RES_10 = 2131689962;

    public static final int RES_11 = 2131689963;

    public static final int RES_12 = 2131689964;

    public static final int RES_13 = 2131689965;

    public static final int RES_14 = 2131689966;
    public static final int RES_15 = 2131689967;
    public static final int RES_16 = 2131689968;
    public static final int RES_17 = 2131689969;

    public static final int RES_18 = 2131689970;
    public static final int RES_19 = 2131689971;

    public static final int RES_20 = 2131689972;
    public static final int RES_21 = 2131689973;

    public static final int RES_22 = 2131689974;

    public static final int RES_23 = 2131689975;
    public static final int RES_24 = 2131689976;
    public static final int RES_25 = 2131689977;
    public static final int RES_26 = 2131689978;

    public static final int RES_27 = 2131689979;

    /**
     * RES_28 breaks the name order: its value 2131689952 is one less than RES_01, so it is
     * numerically the smallest.
     */
    public static final int RES_28 = 2131689952;

}
