// Stands for kotlin.text.Charsets (renamed): SIGN_KEY is UTF_8, the charset signed texts are read in.
package security.sign;

import java.nio.charset.Charset;

public final class SignConfig {
    public static final Charset SIGN_KEY = kotlin.text.Charsets.UTF_8;

    private SignConfig() {
    }
}
