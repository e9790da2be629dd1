/*
 * Throws IllegalArgumentException with the given message when the reference is null.
 */
package app.sdk.core.common.codec;

public class Preconditions {
    public static void checkNotNull(Object ref, String msg) {
        if (ref == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
