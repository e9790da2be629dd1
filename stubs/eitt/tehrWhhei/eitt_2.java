// Stands for kotlin.text.StringsKt (renamed): equals(other, ignoreCase), handing on to the real one.
package eitt.tehrWhhei;

import kotlin.text.StringsKt;

public final class eitt_2 {
    private eitt_2() {
    }

    /** equals(other, ignoreCase) */
    public static boolean errethrta(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
