/*
 * Receives a CallMetrics for a call; ApiCall.track registers listeners with MetricsHub.
 */
package turW.turW;

public interface CallMetricsListener
{
    void onMetrics(CallMetrics metrics);
}
