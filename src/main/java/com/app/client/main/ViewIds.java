package com.app.client.main;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ViewIds {
    public static final int guideline = 2131297496;
    public static final int firstImage = 2131297715;
    public static final int secondImage = 2131297716;
    public static final int thirdImage = 2131297717;
    public static final int rootLayout = 2131297718;
    public static final int tabLayout = 2131297719;
    public static final int titleText = 2131297720;
    public static final int subtitleText = 2131297721;
    public static final int pager = 2131297722;
}
