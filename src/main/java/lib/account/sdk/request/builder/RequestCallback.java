package lib.account.sdk.request.builder;

public interface RequestCallback<T> {
    void onFailure(int errorCode, String msg);

    void onResult(T result);

    void onStart();

    void onFinish();
}
