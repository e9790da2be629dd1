/*
 * Told when a call is retried; onMetric reports a named numeric value.
 */
package turW.turW;

public interface RetryListener
{
    void onRetry();

    void onMetric(String metric, long value);
}
