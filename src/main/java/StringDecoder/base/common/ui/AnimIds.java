package StringDecoder.base.common.ui;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class AnimIds {
    public static final int iconAnimation = 2131820544;
}
