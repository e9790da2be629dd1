package sdk.account.core.login.model;

import android.content.Context;

import app.sdk.core.account.store.AccountStore;

// The signed-in account as the account server's reply gives it (SessionResponseParser fills it) and as it is kept.
public class LoginResult {
    public String id;
    public String label;
    public String lock;
    public String alias;
    public String secret;
    public String Destination;
    public long timestamp;
    public String tag;
    public int kind;
    public int priority;
    public int version;
    public String owner;
    public String note;
    public String accessToken;

    // A kept account without an access token is not signed in (LoginManager.start).
    public boolean isEmpty() {
        return accessToken == null || accessToken.isEmpty();
    }

    // Keeps the given account as the signed-in one.
    public void save(Context context, LoginResult result) {
        AccountStore.save(context, result);
    }
}
