/*
 * Immutable lookup result that KeyLookup returns when the key class has no public method carrying
 * EncryptedMethod. It stores the type code, the requested key and the searched class. Its
 * description for failure reports names the class, the key and the absent annotation. Equality and
 * hashing use all three fields, so two results for the same key and class compare equal.
 */
package app.core.startup.sdk.keys;

import app.module.core.support.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * key类中没有带EncryptedMethod注解的方法时的解析结果
 */
public final class AnnotatedKey implements KeyLookupResult {
    /**
     * Type code reported by getType; KeyLookup builds this class with type 0.
     */
    public final int type;
    public final String key;
    public final Class<?> keyClass;


    public AnnotatedKey(int type, String key, Class<?> keyClass) {
        this.type = type;
        this.key = key;
        this.keyClass = keyClass;
    }

    // 未传入type时默认为0
    public AnnotatedKey(int i, String str, Class cls, int i2, DefaultConstructorMarker marker) {
        // Bit 0 of the mask means no type was given, so i is ignored and 0 is used. For example,
        // mask 1 with i 7 gives type 0, while mask 0 keeps 7.
        this((i2 & 1) != 0 ? 0 : i, str, cls);
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public String describe() {
        return "(" + this.keyClass + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + Reflection.getOrCreateKotlinClass(EncryptedMethod.class).getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.key + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.keyClass + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination of type, key and class. It throws
        // NullPointerException if key or keyClass is null.
        return ((getType() * 31) + this.key.hashCode()) * 31 + this.keyClass.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedKey)) {
            return false;
        }
        AnnotatedKey annotatedKey = (AnnotatedKey) other;
        // Fields are compared in the same order hashCode combines them; Intrinsics.areEqual
        // tolerates nulls, unlike hashCode.
        if (getType() != annotatedKey.getType()) {
            return false;
        } else if (!Intrinsics.areEqual(this.key, annotatedKey.key)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.keyClass, annotatedKey.keyClass)) {
                return false;
            }
            return true;
        }
    }
}
