/*
 * Lets a subscriber ask for n more items, or stop receiving them.
 */
package app.reactive;

public interface Subscription {
    void cancel();

    void request(long n);
}
