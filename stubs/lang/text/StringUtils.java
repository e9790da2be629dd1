// Stands for kotlin.text.StringsKt.equals(other, ignoreCase) (renamed to lang.text.StringUtils).
package lang.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
