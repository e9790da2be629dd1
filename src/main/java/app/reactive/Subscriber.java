/*
 * Receives a Subscription, then items, completion or an error from a Publisher.
 */
package app.reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(T t);
}
