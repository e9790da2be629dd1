/*
 * Exposes two int resource id constants, primary and secondary, so code can refer to them by name.
 */
package StringDecoder.core.common.base;

/**
 * 自动生成的字符串资源ID索引
 */
public final class StringIds {
    public static final int primary = 2131755295;
    public static final int secondary = 2131755294;
}
