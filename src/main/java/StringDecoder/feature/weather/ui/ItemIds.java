package StringDecoder.feature.weather.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ItemIds {
    public static final int sectionTitle = 2131297500;
    public static final int entryList = 2131297501;
    public static final int entryIcon = 2131297502;
    public static final int entryLabel = 2131297503;
}
