/*
 * Throws IllegalArgumentException with the given message when the object is null.
 */
package app.client.common.util;

public class NullChecks {
    public static void checkNotNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
