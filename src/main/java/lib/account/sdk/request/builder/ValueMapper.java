package lib.account.sdk.request.builder;

/**
 * Hook that may transform a request before it is sent and a response after it arrives, returning
 * the value to use in each case.
 */
public interface ValueMapper<E, T> {
    E mapRequest(E e);

    T mapResponse(T t);
}
