/*
 * Posts delayed work to the shared main-thread Handler and cancels it by using the action itself
 * as the message token.
 */
package StringDecoder.core.common.base.util;

import androidx.core.os.HandlerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainThreadUtilsKt {
    public static final void invokeCancelled(Function0 action) {
        action.invoke();
    }

    /**
     * 在主线程中取消回调
     */
    public static final void runFromCancel(Function0<Unit> action) {
        // Removes pending callbacks and messages whose token is this same action object. Only work
        // queued by postDelayed with that exact instance is cancelled, because an equal-looking
        // lambda is a different token.
        MainHandler.Companion.getMainHandler().removeCallbacksAndMessages(action);
    }

    public static final void invokeDelayed(Function0 action) {
        action.invoke();
    }

    /**
     * 在主线程中延迟执行回调
     */
    public static final void postDelayed(long delayMillis, Function0<Unit> action) {
        // Passes the action as the token so runFromCancel can find it later; the queued Runnable
        // only invokes the action after delayMillis.
        HandlerCompat.postDelayed(MainHandler.Companion.getMainHandler(), () -> invokeDelayed(action), action, delayMillis);
    }
}
