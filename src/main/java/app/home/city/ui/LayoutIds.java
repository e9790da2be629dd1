/*
 * Layout integer constants plus three readable aliases that point at some of them.
 */
package app.home.city.ui;

public final class LayoutIds {
    public static final int LAYOUT_7F0C002B = 2131492907;
    public static final int LAYOUT_7F0C002A = 2131492906;
    public static final int LAYOUT_7F0C0029 = 2131492905;
    public static final int LAYOUT_7F0C0028 = 2131492904;
    public static final int LAYOUT_7F0C0027 = 2131492903;
    public static final int LAYOUT_7F0C002C = 2131492908;
    /**
     * Each alias holds the same value as the constant it names, so content equals LAYOUT_7F0C002B.
     * LAYOUT_7F0C0027, LAYOUT_7F0C0028 and LAYOUT_7F0C002C have no alias.
     */
    public static final int content = LAYOUT_7F0C002B;
    public static final int pager = LAYOUT_7F0C002A;
    public static final int notification_weather = LAYOUT_7F0C0029;
}
