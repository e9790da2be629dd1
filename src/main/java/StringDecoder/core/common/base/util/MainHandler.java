/*
 * Holds one Handler bound to the main Looper, created when the class loads. It is reachable
 * through a static getter, an instance getter on INSTANCE and a Companion getter, and all three
 * return that same object.
 */
package StringDecoder.core.common.base.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandler {
    public static final MainHandler.Companion Companion = new MainHandler.Companion(null);
    /**
     * Built from Looper.getMainLooper, so posted work runs on the main thread whichever thread
     * first loads this class.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final MainHandler INSTANCE = new MainHandler();

    public final Handler getHandler() {
        return mainHandler;
    }

    public MainHandler() {
        super();
    }

    public static final android.os.Handler getMainHandler() {
        return mainHandler;
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        /**
         * Takes a marker argument and ignores it, then runs the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final android.os.Handler getMainHandler() {
            return MainHandler.getMainHandler();
        }
    }
}
