package lib.account.sdk.request.builder;

/**
 * Lifecycle hooks for one request: start, completion, and either a typed result or an error code
 * with a message.
 */
public interface RequestCallback<T> {
    void onError(int errorCode, String msg);

    void onResult(T result);

    void onStart();

    void onComplete();
}
