// Stands for kotlin.text.Charsets (renamed): aiiete is UTF_8.
package eitt.tehrWhhei;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Wu_2 {
    public static final Charset aiiete = Charsets.UTF_8;

    private Wu_2() {
    }
}
