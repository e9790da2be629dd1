package guard.runtime.env.check.common;

public final class Logger {

    // Method for logging debug messages (placeholder)
    public static void logDebug(Object message) {
    }

    // Method for logging information messages (placeholder)
    public static void logInfo(Object message) {
    }

    // Method for logging error messages (placeholder)
    public static void logError(Object message) {
    }
}
