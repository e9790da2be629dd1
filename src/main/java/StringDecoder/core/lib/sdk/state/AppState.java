package StringDecoder.core.lib.sdk.state;

import store.value.ValueHolder;

// Whether the VIP sdk is enabled: the login listener (app.main.core.account.login.ListenerImpl) turns it on.
public final class AppState extends ValueHolder<Boolean> {
    public static final AppState instance = new AppState();

    public void setEnabled(boolean enabled) {
        setValue(enabled);
    }
}
