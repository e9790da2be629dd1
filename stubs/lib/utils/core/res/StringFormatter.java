// Stands for blankj's com.blankj.utilcode.util.StringUtils.getString(int, Object...) (renamed to
// lib.utils.core.res.StringFormatter.format); hands on to the real one.
package lib.utils.core.res;

import com.blankj.utilcode.util.StringUtils;

public final class StringFormatter {
    public static String format(int stringRes, Object... formatArgs) {
        return StringUtils.getString(stringRes, formatArgs);
    }
}
