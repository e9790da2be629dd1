// Stands for blankj's com.blankj.utilcode.util.StringUtils.getString (renamed to
// common.utils.resource.access.ResourceStrings); hands on to the real one.
package common.utils.resource.access;

import com.blankj.utilcode.util.StringUtils;

public final class ResourceStrings {
    public static String getString(int stringRes) {
        return StringUtils.getString(stringRes);
    }

    public static String getFormattedString(int stringRes, Object... formatArgs) {
        return StringUtils.getString(stringRes, formatArgs);
    }
}
