// Stand-in for the stats SDK's reporter factory (no registry serves it): hands out reporters that keep their events.
package reporting.sdk.core;

import reporting.sdk.core.api.client.events.EventReporter;

public final class ReporterFactory {
    public static EventReporter create(String name) {
        return new EventReporter(name);
    }
}
