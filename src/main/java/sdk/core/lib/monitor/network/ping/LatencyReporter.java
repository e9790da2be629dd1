/*
 * Runs one ping measurement on the androidx disk-I/O executor and publishes the resulting
 * round-trip times through static fields. It then passes those times, as strings, to a logging
 * call. The fields start at -1 and stay at -1 until a run completes, so callers should treat -1 as
 * meaning no measurement has finished yet.
 */
package sdk.core.lib.monitor.network.ping;

import StringDecoder.core.main.weather.util.EventLogger;
import sdk.core.lib.monitor.network.HexEncoder;
import app.module.core.support.StringDecoder;

import android.annotation.SuppressLint;

public class LatencyReporter {

    /**
     * ping average
     */
    public static float rttAvg = -1;
    /**
     * ping max
     */
    public static float rttMax = -1;
    /**
     * ping min
     */
    public static float rttMin = -1;


    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * RestrictedApi is suppressed because ArchTaskExecutor is an androidx class marked for
     * library-internal use.
     */
    @SuppressLint("RestrictedApi")
    public static void measure() {
        androidx.arch.core.executor.ArchTaskExecutor.getInstance()
                .executeOnDiskIO(new Runnable() {
                    @Override
                    public void run() {
                        Pinger pinger = new Pinger(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        PingStats stats = pinger.ping();
                        rttAvg = stats.getRttAvg();
                        rttMax = stats.getRttMax();
                        rttMin = stats.getRttMin();
                        // The floats become text through String.valueOf, so a time that parseStats
                        // never filled is logged as "-1.0".
                        EventLogger.logPingResult(String.valueOf(rttAvg), String.valueOf(rttMax), String.valueOf(rttMin), HexEncoder.encode(runtime.app.context.AppContext.getContext2()));
                    }
                });

    }
}
