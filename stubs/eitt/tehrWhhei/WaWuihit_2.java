// Stands for kotlin.text.Regex (renamed): wraps the real Regex; aiiete is replace(input, replacement).
package eitt.tehrWhhei;

import kotlin.text.Regex;

public final class WaWuihit_2 {
    private final Regex regex;

    public WaWuihit_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** replace(input, replacement) */
    public final String aiiete(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
