// Stands for kotlin.text.StringsKt (renamed): contains, split, trim; hands on to the real ones.
package eitt.tehrWhhei;

import java.util.List;
import kotlin.text.StringsKt;

public final class errethrta_2 {
    private errethrta_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean eWthra(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(delimiters, ignoreCase, limit), bits 2 and 4 of mask taking the defaults (false, 0) */
    public static List<String> eteWhuhs(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** trim() */
    public static CharSequence sWhr(CharSequence text) {
        return StringsKt.trim(text);
    }
}
