/*
 * Read-only counts of retries, totals and errors that an implementation reports.
 */
package app.feature.sync;

public interface StatsSource {
    int getRetryCount();

    int getTotalCount();

    int getErrorCount();
}
