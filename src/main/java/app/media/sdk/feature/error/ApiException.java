/*
 * Unchecked exception carrying a numeric code and its own message field; getMessage returns that
 * field, because the constructor never passes the message to the superclass.
 */
package app.media.sdk.feature.error;

import app.module.core.support.StringDecoder;

public class ApiException extends RuntimeException {

    public int code;
    public String message;


    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + '\'' +
                '}';
    }
}
