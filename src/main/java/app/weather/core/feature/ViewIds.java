package app.weather.core.feature;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int nameText = 2131297608;
    public static final int addressText = 2131297686;
    public static final int addButton = 2131297687;
    public static final int divider = 2131297465;
    public static final int addedIcon = 2131297689;
    public static final int icon = 2131297603;
    public static final int associateList = 2131297691;
    public static final int resultList = 2131297692;
    public static final int resultHeader = 2131297693;
    public static final int associateContainer = 2131297694;
    public static final int resultContainer = 2131297695;
}
