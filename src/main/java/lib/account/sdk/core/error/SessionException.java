package lib.account.sdk.core.error;

// No usable session to sign with.
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
