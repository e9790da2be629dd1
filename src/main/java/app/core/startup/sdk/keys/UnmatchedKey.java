package app.core.startup.sdk.keys;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The key class has methods with the EncryptedMethod annotation, but none of them is named after the key.
 * The default type, 1, follows KeyLookup's order of results (0 AnnotatedKey ... 3 BlankEncryptedKey).
 */
public final class UnmatchedKey implements KeyLookupResult {
    public final int type;
    public final String key;
    public final Class<?> keyClass;

    public UnmatchedKey(int type, String key, Class<?> keyClass) {
        this.type = type;
        this.key = key;
        this.keyClass = keyClass;
    }

    public UnmatchedKey(int i, String str, Class cls, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? 1 : i, str, cls);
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
