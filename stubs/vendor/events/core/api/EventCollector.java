// Stand-in for the event-collection SDK's entry class (vendor.events.core.api; no registry serves it): nothing is
// collected or sent.
package vendor.events.core.api;

import android.app.Application;

public final class EventCollector {
    public static void init(Application app) {
    }
}
