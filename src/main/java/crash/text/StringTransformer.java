package crash.text;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

// Hides a text of a crash report (Wet.WaWuihit.CrashInfo's stack trace) under a key: the UTF-8 bytes XORed with the
// key's bytes, in Base64.
public final class StringTransformer {
    public static final class Key {
        public final byte[] bytes;

        public Key(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    public static String transform(String text, Key key) {
        if (text == null || key == null || key.bytes.length == 0) {
            return text;
        }
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key.bytes[i % key.bytes.length];
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
