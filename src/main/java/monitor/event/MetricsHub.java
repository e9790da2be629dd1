package monitor.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import turW.turW.CallMetrics;
import turW.turW.CallMetricsListener;

// Hands the metrics of each finished call of the signed API client to the listeners added through
// turW.turW.ApiCall.track.
public final class MetricsHub {

    public static final List<CallMetricsListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(CallMetricsListener listener) {
        listeners.add(listener);
    }

    public static void dispatch(CallMetrics metrics) {
        for (CallMetricsListener listener : listeners) {
            listener.onMetrics(metrics);
        }
    }
}
