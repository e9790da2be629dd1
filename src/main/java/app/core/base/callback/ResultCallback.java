package app.core.base.callback;

// Hears the result of the account/VIP state (the services keep a list of these listeners)
public interface ResultCallback<T> {
    void onResult(T result);
}
