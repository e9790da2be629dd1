// Stand-in for the stats SDK's session monitor (monitor.session; no registry serves it), which the activity tracker
// (sdk.analytics.core.tracking.ActivityLifecycleTracker) tells of sessions: keeps whether a session is open, the last
// state flags and messages it was given, and the count of started activities of each process; nothing is sent.
package monitor.session;

import android.os.Bundle;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionMonitor {
    private static final SessionMonitor INSTANCE = new SessionMonitor();

    public volatile boolean sessionOpen;
    public volatile int state;
    public final List<Bundle> messages = Collections.synchronizedList(new ArrayList<>());
    private final SparseIntArray activityCounts = new SparseIntArray();

    public static SessionMonitor get() {
        return INSTANCE;
    }

    public void onSessionStart() {
        sessionOpen = true;
    }

    public void onSessionEnd() {
        sessionOpen = false;
    }

    public void notifyState(int flags) {
        state = flags;
    }

    public void sendMessage(Bundle bundle) {
        messages.add(bundle);
    }

    // Records the count of started activities of a process; answers the count over all processes.
    public synchronized int updateActivityCount(int pid, int count) {
        activityCounts.put(pid, count);
        int total = 0;
        for (int i = 0; i < activityCounts.size(); i++) {
            total += activityCounts.valueAt(i);
        }
        return total;
    }
}
