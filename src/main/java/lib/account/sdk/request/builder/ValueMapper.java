package lib.account.sdk.request.builder;

public interface ValueMapper<E, T> {
    E backward(E e);

    T forward(T t);
}
