/*
 * Posts runnables to a Handler bound to the main looper, so tasks run on the main thread whichever
 * thread posts them.
 */
package app.client.core.flow;

import app.module.core.support.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public final class MainThread {
    public static final MainThread instance = new MainThread();
    /**
     * Created once at class load and shared by all callers; tasks run in the order they are
     * posted.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Throws on a null task; delayMillis is passed to the handler unchanged.
     */
    public final void postDelayed(Runnable task, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.postDelayed(task, delayMillis);
    }

    public final void post(Runnable task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handler.post(task);
    }
}
