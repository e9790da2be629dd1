package sdk.account.core.login.model;

import android.content.Context;
import android.database.Cursor;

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

    // The account in the current row of the account library's table (DatabaseUpgrader.queryAccount), whose columns are
    // named as the fields are kept (AccountStore); a column that the row lacks leaves its field unset.
    public static LoginResult fromCursor(Cursor cursor) {
        LoginResult r = new LoginResult();
        r.id = string(cursor, "id");
        r.label = string(cursor, "label");
        r.lock = string(cursor, "lock");
        r.alias = string(cursor, "alias");
        r.secret = string(cursor, "secret");
        r.Destination = string(cursor, "destination");
        int timestamp = cursor.getColumnIndex("timestamp");
        if (timestamp >= 0) {
            r.timestamp = cursor.getLong(timestamp);
        }
        r.tag = string(cursor, "tag");
        r.owner = string(cursor, "owner");
        r.note = string(cursor, "note");
        r.accessToken = string(cursor, "accessToken");
        return r;
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    // A kept account without an access token is not signed in (LoginManager.start).
    public boolean isEmpty() {
        return accessToken == null || accessToken.isEmpty();
    }

    // Keeps the given account as the signed-in one.
    public void save(Context context, LoginResult result) {
        AccountStore.save(context, result);
    }
}
