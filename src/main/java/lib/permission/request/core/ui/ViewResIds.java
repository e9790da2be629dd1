/*
 * Holds 16 int constants named RES_01 to RES_16 for static reference.
 */
package lib.permission.request.core.ui;

public final class ViewResIds {

    /**
     * RES_01 to RES_15 increase in name order with uneven gaps, while RES_16, at 2131296342, is
     * the smallest of them all.
     */
    public static final int RES_01 = 2131296443;

    public static final int RES_02 = 2131296616;

    public static final int RES_03 = 2131296687;

    public static final int RES_04 = 2131296707;

    public static final int RES_05 = 2131296708;

    public static final int RES_06 = 2131296712;

    public static final int RES_07 = 2131296753;

    public static final int RES_08 = 2131296778;

    public static final int RES_09 = 2131296798;

    public static final int RES_10 = 2131297031;

    public static final int RES_11 = 2131297225;

    public static final int RES_12 = 2131297296;

    public static final int RES_13 = 2131297319;

    public static final int RES_14 = 2131297328;

    public static final int RES_15 = 2131297425;

    public static final int RES_16 = 2131296342;
}
