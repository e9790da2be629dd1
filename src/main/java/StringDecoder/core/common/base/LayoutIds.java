/*
 * Exposes one int resource id constant, mainLayout, so code can refer to it by name.
 */
package StringDecoder.core.common.base;

/**
 * 自动生成的布局资源ID索引
 */
public final class LayoutIds {
    public static final int mainLayout = 2131492900;
}
