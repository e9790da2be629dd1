/*
 * Exposes one int resource id constant, icon, so code can refer to it by name.
 */
package StringDecoder.core.common.base;

/**
 * 自动生成的Drawable资源ID索引
 */
public final class DrawableIds {
    public static final int icon = 2131230833;
}
