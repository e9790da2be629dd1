package StringDecoder.base.common.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int animatedIcon = 2131297443;
    public static final int titleStyle = 2131297444;
    public static final int titleIcon = 2131297445;
}
