/*
 * Tasks expose send, and submit and show are default aliases that only call it.
 */
package app.core.common.modules.events;

public interface Task {

    void send();

    default void submit() {
        send();
    }

    default void show() {
        send();
    }
}
