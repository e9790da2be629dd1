package app.main.feature.article;

/**
 * Resource ids; each number is pinned to its resource name in src/main/res/values/public.xml.
 */
public final class Colors {
    public static final int colorAccent = base.module.vip.impl.ColorIds.colorAccent;
}
