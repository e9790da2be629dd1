package app.core.startup.sdk.keys;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One method of the key class is named after the key, and its annotation gives the encrypted key: the value.
 * The default type, 2, follows KeyLookup's order of results (0 AnnotatedKey ... 3 BlankEncryptedKey).
 */
public final class EncryptedKey implements KeyLookupResult {
    public final int type;
    public final String key;
    public final String encryptedKey;
    public final Class<?> keyClass;

    public EncryptedKey(int type, String key, String encryptedKey, Class<?> keyClass) {
        this.type = type;
        this.key = key;
        this.encryptedKey = encryptedKey;
        this.keyClass = keyClass;
    }

    public EncryptedKey(int i, String str, String encrypted, Class cls, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? 2 : i, str, encrypted, cls);
    }

    public String getValue() {
        return encryptedKey;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String describe() {
        return "(" + keyClass + ") " + key;
    }
}
