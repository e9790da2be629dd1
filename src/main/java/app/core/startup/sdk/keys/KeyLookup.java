/*
 * Classifies how a key string resolves against a class by scanning the class's public methods for
 * EncryptedMethod annotations whose name equals the key. There are five outcomes: no annotated
 * methods, annotated methods with no match, several matches, one match with an empty encryptedKey,
 * or one match with a usable encryptedKey. StringCache treats only the last outcome as a value.
 */
package app.core.startup.sdk.keys;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 对于指定的key，返回解析结果
 */
public final class KeyLookup {
    public static final KeyLookupResult lookup(String key, Class<?> keyClass) {
        KeyLookupResult found;
        List<Method> encryptedMethods = new ArrayList<>();
        // getMethods returns public methods, inherited ones included, so annotations on non-public
        // methods are never seen.
        for (Method method : keyClass.getMethods()) {
            if (method.isAnnotationPresent(EncryptedMethod.class)) encryptedMethods.add(method);
        }
        if (encryptedMethods.isEmpty()) {
            found = new AnnotatedKey(0, key, keyClass, 1, null);
        } else {
            List<Method> mathedMethod = new ArrayList<>();
            for (Method method : encryptedMethods) {
                EncryptedMethod annotation = method.getAnnotation(EncryptedMethod.class);
                Intrinsics.checkNotNull(annotation);
                EncryptedMethod encryptedMethod = annotation;
                // Matching on the annotation name is exact and case-sensitive.
                if (Intrinsics.areEqual(encryptedMethod.name(), key)) {
                    mathedMethod.add(method);
                }
            }
            if (mathedMethod.isEmpty()) {
                found = new UnmatchedKey(0, key, keyClass, 1, null);
            } else if (mathedMethod.size() == 1) {
                EncryptedMethod encryptedMethod = mathedMethod.get(0).getAnnotation(EncryptedMethod.class);
                Intrinsics.checkNotNull(encryptedMethod);
                String encryptedKey = encryptedMethod.encryptedKey();
                if (encryptedKey.length() == 0) {
                    found = new BlankEncryptedKey(0, key, keyClass, 1, null);
                } else {
                    found = new EncryptedKey(0, key, encryptedKey, keyClass, 1, null);
                }
            } else {
                // Two or more methods sharing the annotated name are ambiguous, so no key is
                // chosen and the matches are kept.
                found = new MethodListKey(0, key, mathedMethod, keyClass, 1, null);
            }
        }
        return found;
    }

    public static final KeyLookupResult find(String key, Class keyClass) {
        return lookup(key, keyClass);
    }
}
