/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package app.media.sdk.feature.error;

public class RequestException extends RuntimeException {

    public RequestException(String msg) {
        super(msg);
    }
}
