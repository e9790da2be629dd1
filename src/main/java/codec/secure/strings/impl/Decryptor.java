package codec.secure.strings.impl;

import app.module.core.support.StringDecoder;

// The app's hidden-string decoder under the name the device utilities call: hands on to StringDecoder.
public final class Decryptor {
    private Decryptor() {
    }

    public static String decrypt(byte[] main, byte[] keys) {
        return StringDecoder.decode(main, keys);
    }
}
