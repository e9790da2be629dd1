/*
 * Formats a float with a decoded format pattern, then deletes every match of a decoded regular
 * expression from the text.
 */
package StringDecoder.core.main.weather.util;

import app.module.core.support.StringDecoder;

/**
 * 数字格式化工具
 */
public final class FloatFormatter {

    /**
     * 格式化数字
     * @param number 数字
     * @return 格式化结果
     */
    public static final String formatFloat(float number) {
        String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        return new kotlin.text.Regex(StringDecoder.decode(new byte[]{}, new byte[]{})).replace(str, "");
    }
}
