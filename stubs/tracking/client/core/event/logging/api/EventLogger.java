// Stand-in for the stats SDK's event logger (no registry serves it): keeps each logged event in memory
// instead of sending it to the stats server.
package tracking.client.core.event.logging.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventLogger {
    public final List<Bundle> logged = Collections.synchronizedList(new ArrayList<>());

    public void logEvent(int type, Bundle bundle) {
        logged.add(bundle);
    }
}
