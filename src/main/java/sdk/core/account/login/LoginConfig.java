package sdk.core.account.login;

// The account client's options: whether a code check also resets the password (answers with a session).
public final class LoginConfig {
    private static final LoginConfig INSTANCE = new LoginConfig();

    public boolean resetPassword;

    public static LoginConfig getValueMapper() {
        return INSTANCE;
    }

    public boolean isResetPassword() {
        return resetPassword;
    }
}
