/*
 * Holds a compile-time debug switch, fixed to false, read through the singleton's isDebug().
 */
package app.module.core.init;

public final class DebugFlags {
    public static final boolean DEBUG;
    public static final DebugFlags INSTANCE;

    static {
        DEBUG = false;
        INSTANCE = new DebugFlags();
    }

    public final boolean isDebug() {
        return DEBUG;
    }
}
