package sdk.analytics.core.tracking.internal.client;

import android.os.Bundle;

// Sends the events of a Tracker (sdk.analytics.core.tracking.event.builder.TimedEvent) as EventReporter and the
// activity tracker use it: a trace started under an id gives the time since its start to the events sent after it.
public interface EventSender {
    void prepare();

    void sendEvent(int level, Bundle info);

    void startTrace(String id);

    EventSender withTraceId(String id);

    Bundle attachTraceId(Bundle bundle);
}
