/*
 * Holds the current login state, starting at DisabledState, and pushes each new value to
 * registered listeners. The state write and the notification take separate locks, so a listener
 * may receive a value that a later setState has already replaced.
 */
package app.login.onekey.jverify;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoginStateManager {
    public static final LoginStateManager INSTANCE = new LoginStateManager();

    public static final AtomicReference<LoginState> state = new AtomicReference<LoginState>(LoginState.DisabledState.INSTANCE);

    public static final List<LoginStateListener> listeners = new ArrayList<>();

    public final LoginState getState() {
        synchronized (state) {
            LoginState current = state.get();
            return current;
        }
    }

    public final void setState(LoginState value) {
        synchronized (state) {
            state.set(value);
        }
        synchronized (listeners) {
            // Listeners run on the caller's thread inside this loop. One that adds or removes
            // listeners from within onStateChanged makes the for-each throw
            // ConcurrentModificationException.
            for (LoginStateListener listener : listeners) {
                listener.onStateChanged(value);
            }
        }
    }
}
