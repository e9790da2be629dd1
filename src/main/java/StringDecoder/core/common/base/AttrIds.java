/*
 * Exposes one int resource id constant, themeAttr, so code can refer to it by name.
 */
package StringDecoder.core.common.base;

/**
 * 自动生成的属性定义资源ID索引
 */
public final class AttrIds {
    public static final int themeAttr = 2130771996;
}
