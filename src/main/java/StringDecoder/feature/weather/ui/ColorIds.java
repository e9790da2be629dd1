/*
 * Holds int color ids as static final constants, so any code that reads them gets the values
 * inlined at compile time, and a change here needs those readers recompiled too.
 */
package StringDecoder.feature.weather.ui;

public final class ColorIds {
    public static final int color_7f06041b = 2131100699;
    public static final int color_7f06041a = 2131100698;
    public static final int color_7f0601e3 = 2131100131;
    public static final int color_7f060141 = 2131099969;
    public static final int color_7f06041e = 2131100702;
    public static final int color_7f06041f = 2131100703;
    public static final int color_7f060426 = 2131100710;
    public static final int color_7f060140 = 2131099968;
    public static final int color_7f06041c = 2131100700;
    public static final int color_7f06041d = 2131100701;
    public static final int color_7f060427 = 2131100711;
}
