/*
 * Keeps one process-wide Listener in a static field. setListener ignores the context, replaces any
 * earlier listener, and clears it when given null.
 */
package app.main.core.account.login;

import android.content.Context;

public class ListenerHolder {
    public static Listener listener;

    public ListenerHolder() {
    }

    public static void setListener(Context context, Listener value) {
        listener = value;
    }

    public static Listener getListener() {
        return listener;
    }

    public interface Listener {
        void onEvent();
    }
}
