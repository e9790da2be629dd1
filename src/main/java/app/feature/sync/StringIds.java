/*
 * Nine fixed integer identifiers. As static final primitives, they are inlined into calling code
 * at compile time, so changing a value means rebuilding its callers.
 */
package app.feature.sync;

public final class StringIds {
    public static final int stringFirst = 2131689767;
    public static final int stringSecond = 2131689769;
    public static final int stringThird = 2131689771;
    public static final int stringFourth = 2131689772;
    public static final int stringFifth = 2131689775;
    public static final int stringSixth = 2131689776;
    public static final int stringSeventh = 2131689777;
    public static final int stringEighth = 2131689778;
    public static final int stringNinth = 2131689518;
}
