/*
 * Declares a callback that takes no arguments and returns nothing, for callers to implement.
 */
package app.weather.sdk.core.event;

public interface Callback {
    /**
     * 回调函数
     */
    void call();
}
