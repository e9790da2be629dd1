// Stand-in for the monitor SDK's log switch (lib.log.core; no registry serves it): keeps whether logging is on.
package lib.log.core;

public final class Logger {
    private static boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
