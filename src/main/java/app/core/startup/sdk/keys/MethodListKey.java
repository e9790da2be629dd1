package app.core.startup.sdk.keys;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * More than one method of the key class is named after the key, so the key has no single value.
 * The default type, 4, follows KeyLookup's order of results (0 AnnotatedKey ... 3 BlankEncryptedKey).
 */
public final class MethodListKey implements KeyLookupResult {
    public final int type;
    public final String key;
    public final List<Method> methods;
    public final Class<?> keyClass;

    public MethodListKey(int type, String key, List<Method> methods, Class<?> keyClass) {
        this.type = type;
        this.key = key;
        this.methods = methods;
        this.keyClass = keyClass;
    }

    public MethodListKey(int i, String str, List<Method> list, Class cls, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? 4 : i, str, list, cls);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String describe() {
        return "(" + keyClass + ") " + key + " " + methods;
    }
}
