package sdk.analytics.core.tracking.event.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import engine.dispatch.EventManager;

// An event built by the analytics builders (EventBuilder -> its timed sender) is dispatched to the stats
// SDK's tracker with its parameters and the time since its trace started.
@RunWith(RobolectricTestRunner.class)
public class EventBuilderTest {

    @Test
    public void builtEventReachesTheTracker() throws InterruptedException {
        TimedEvent sender = EventBuilder.forTag("page_view").getSender();
        sender.recordStart("main").withTraceId("main");
        Bundle info = new Bundle();
        info.putString("screen", "main");
        sender.sendEvent(84017781, info);

        List<EventManager.Event> events = EventManager.getTracker().events;
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
        }
        EventManager.Event event = events.get(0);
        assertEquals("page_view", event.type);
        assertEquals(84017781, event.tracker);
        assertEquals("main", event.extra.getString("screen"));
        assertTrue(event.extra.getLong("", -1) >= 0);
    }
}
