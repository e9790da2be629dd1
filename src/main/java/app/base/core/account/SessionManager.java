package app.base.core.account;

import android.content.Context;

// The account session the chat request names: its key comes with a login; without one it is empty
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private volatile String sessionKey = "";

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public String getSessionKey(Context context) {
        return sessionKey;
    }
}
