package app.main.core.account;

// The app's key, id and secret at the account and one-key login services: settings (account.app.key, account.app.id,
// account.app.secret), empty when unset.
public final class Credentials {
    public static final Credentials INSTANCE = new Credentials();

    public final String getAppKey() {
        return System.getProperty("account.app.key", "");
    }

    public final String getAppIdValue() {
        return System.getProperty("account.app.id", "");
    }

    public final String getAppSecret() {
        return System.getProperty("account.app.secret", "");
    }
}
