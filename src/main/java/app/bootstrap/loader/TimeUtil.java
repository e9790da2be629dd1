/*
 * Returns a TimePoint's own time after calling TimePoint.getTimeAt on its ordinal, ignoring that
 * result and any exception it throws.
 */
package app.bootstrap.loader;

public class TimeUtil {
    public static long elapsed(TimePoint timePoint) {
        try {
            warmUp(timePoint.ordinal());
        } catch (Exception unused) {
        }
        return timePoint.getTime();
    }

    public static long warmUp(int index) {
        return TimePoint.getTimeAt(index);
    }
}
