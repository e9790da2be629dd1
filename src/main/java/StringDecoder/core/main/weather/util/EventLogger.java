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

    // State of the device location for its events: 0 no cached place, 1 fresh, 2 stale, 3 first fix pending
    public static int locateState;
    public static long lastUpdate;
    // one-shot flags: the first fix, the stored result, the diagnostic and the latency are each sent once
    public static boolean firstLocatePending = true;
    public static boolean firstLocateReported;
    public static boolean storageOk = true;
    public static boolean diagnosticPending = true;
    public static boolean latencyPending = true;

    public static void logCityEvent(String event, String cityName) {
        app.sdk.device.util.EventLogger.logWithTwoParams(event, cityName);
    }

    public static void logItemClick(String event, int position, String name) {
        app.sdk.device.util.EventLogger.logWithThreeParams(event, String.valueOf(position), name);
    }

    public static void logScreen(String screen) {
        app.sdk.device.util.EventLogger.logWithOneParam(screen);
    }

    public static void logEvent(String event, String param1, String param2, String param3, String param4) {
        app.sdk.device.util.EventLogger.logWithFourParams(event, param1, param2, param3 + "," + param4);
    }

    public static void logEventSummary(String event, String param1, String param2, String count, String param4) {
        app.sdk.device.util.EventLogger.logWithFourParams(event, param1, param2, count + "," + param4);
    }

    public static void logDefaultSourceEvent(String from, String index, String cityName, String source) {
        app.sdk.device.util.EventLogger.logWithFourParams(from, index, cityName, source);
    }

    public static void logCountEvent(int locType, int diagnosticType, String message) {
        app.sdk.device.util.EventLogger.logWithThreeParams(String.valueOf(locType), String.valueOf(diagnosticType), message);
    }

    // ping latency to the weather server: average, max, min and the network it was measured on
    public static void logPingResult(String avg, String max, String min, String network) {
        app.sdk.device.util.EventLogger.logWithFourParams(avg, max, min, network);
    }

    public static void logDetailedEvent(String type, String locType, long latency, String lng, String lat, String city, int status) {
        app.sdk.device.util.EventLogger.logWithFourParams(type, locType, String.valueOf(latency), lng + "," + lat + "," + city + "," + status);
    }
}
