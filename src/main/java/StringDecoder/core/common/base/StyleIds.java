/*
 * Exposes three int style resource id constants as static final literals, so callers embed the
 * values when they compile.
 */
package StringDecoder.core.common.base;

/**
 * 自动生成的样式资源ID索引
 */
public final class StyleIds {
    public static final int titleStyle = 2131297279;
    public static final int buttonStyle = 2131296651;
    public static final int contentStyle = 2131296648;
}
