package app.feature.main.weather;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class LayoutIds {
    public static final int weatherDescriptions = 2130903044;
    public static final int fifthCurveItem = 2131493521;
    public static final int hourCurveItem = 2131493522;
    public static final int fifthListItem = 2131493523;
    public static final int layoutResource02 = 2130903045;
}
