/*
 * Checked exception with a message constructor and a code-plus-message form that forwards to it.
 */
package app.sdk.core.common.codec;

public final class CodecException extends Exception {
    public CodecException(String message) {
    }

    public CodecException(int code, String message) {
        this(message);
    }
}
