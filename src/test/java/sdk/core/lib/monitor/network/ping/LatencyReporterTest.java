package sdk.core.lib.monitor.network.ping;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The location service's latency check: a ping that can't be made (no host to ping) is kept as -1, not as 0 ms.
@RunWith(RobolectricTestRunner.class)
public class LatencyReporterTest {

    @After
    public void restoreExecutor() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void aPingWithoutAHostIsKeptAsNoMeasurement() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            public void postToMainThread(Runnable runnable) { runnable.run(); }
            public boolean isMainThread() { return true; }
        });

        LatencyReporter.measure();

        assertEquals(-1f, LatencyReporter.rttAvg, 0f);
        assertEquals(-1f, LatencyReporter.rttMax, 0f);
        assertEquals(-1f, LatencyReporter.rttMin, 0f);
    }
}
