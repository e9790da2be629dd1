package lib.account.sdk.request.builder;

/**
 * execute runs a configured request, and newRequest returns a builder for another request of the
 * same type.
 */
public interface RequestExecutor<T> {

    void execute();

    RequestBuilder<T> newRequest();
}
