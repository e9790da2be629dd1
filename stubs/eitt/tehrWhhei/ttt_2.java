// Stands for kotlin.text.StringsKt (renamed): toLongOrNull, toIntOrNull; hands on to the real ones.
package eitt.tehrWhhei;

import kotlin.text.StringsKt;

public final class ttt_2 {
    private ttt_2() {
    }

    /** toLongOrNull() */
    public static Long tieheahs(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** toIntOrNull() */
    public static Integer jaltano(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
