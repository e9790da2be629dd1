package app.base.common.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class TabIcons {
    public static final int homeIcon = 2131232022;
    public static final int homeIconOff = 2131232023;
    public static final int homeIconOn = 2131232024;
    public static final int chatIcon = 2131232025;
    public static final int chatIconOff = 2131232026;
    public static final int chatIconOn = 2131232027;
    public static final int chatAvatar = 2131232028;
}
