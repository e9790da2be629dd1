package app.shell.web;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class ColorRes {
    public static final int defaultText = 2131101427;
}
