package sdk.account.core.login.error;

// A login step of a type the sdk does not offer.
public class LoginException extends Exception {
    public final int type;

    public LoginException(int type, String message) {
        super(message);
        this.type = type;
    }
}
