package StringDecoder.core.main.weather.util;

/**
 * Timing and state of the weather requests for the statistics events; the events go on to the app's event logger.
 */
public class EventLogger {

    // process start, the reference for the elapsed times
    public static long startTime = System.currentTimeMillis();
    public static long lastEventTime;
    // the first result (or error) of a run is sent once
    public static boolean sendEnabled = true;
    public static boolean pendingFirstEvent = true;
    public static int eventCount;

    public static void logWeatherEvent(String page, int status, String message, long elapsed, double lat, double lng, String address) {
        app.sdk.device.util.EventLogger.logWithFourParams(page, String.valueOf(status), message, elapsed + "," + lat + "," + lng + "," + address);
    }

    public static void logStatEvent(String event, String message, long elapsed, String lat, String lng, String address) {
        app.sdk.device.util.EventLogger.logWithFourParams(event, message, String.valueOf(elapsed), lat + "," + lng + "," + address);
    }

    public static void logElapsedEvent(long elapsed, String count) {
        app.sdk.device.util.EventLogger.logWithThreeParams(String.valueOf(elapsed), count, null);
    }

    public static void sendEvent(String type, String updateTime, int status, String lng, String lat, String location) {
        app.sdk.device.util.EventLogger.logWithFourParams(type, updateTime, String.valueOf(status), lng + "," + lat + "," + location);
    }
}
