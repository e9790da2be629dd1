package app.core.module.vip;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int primaryChannelOption = 2131297622;
    public static final int secondaryChannelOption = 2131297623;
}
