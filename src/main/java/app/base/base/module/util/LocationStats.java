package app.base.base.module.util;

// Counts the answers of the location service and keeps the time of the last one.
public final class LocationStats {
    public static int receiveCount;
    public static long lastReceiveTime;

    private LocationStats() {
    }

    public static synchronized void recordReceive() {
        receiveCount++;
        lastReceiveTime = System.currentTimeMillis();
    }
}
