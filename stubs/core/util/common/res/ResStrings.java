// Stands for blankj utilcode's StringUtils (renamed): hands on to the real class.
package core.util.common.res;

import com.blankj.utilcode.util.StringUtils;

public final class ResStrings {
    public static String getString(int id, Object... formatArgs) {
        return StringUtils.getString(id, formatArgs);
    }
}
