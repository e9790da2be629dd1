// Stands for kotlin.text.StringsKt.contains$default (renamed): contains(other, ignoreCase), bit 2 of mask taking the default (false).
package runtime.text;

import kotlin.text.StringsKt;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, other, (mask & 2) != 0 ? false : ignoreCase);
    }
}
