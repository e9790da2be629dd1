// Stand-in for the stats SDK's event reporter (no registry serves it): keeps each reported event in memory
// instead of sending it to the stats server.
package reporting.sdk.core.api.client.events;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventReporter {
    public static final List<Bundle> REPORTED = Collections.synchronizedList(new ArrayList<>());
    public final String name;

    public EventReporter(String name) {
        this.name = name;
    }

    public void report(int eventId, Bundle bundle) {
        REPORTED.add(bundle);
    }
}
