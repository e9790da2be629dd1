package StringDecoder.app.core.chat.stream;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chatserver.ChatServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feature.assistant.impl.ChatTestServices;
import trade.cleanup.matrices.base.bean.chat.ChatRecord;
import testing.FreshInstall;

// The chat request's error paths: a server that cannot be reached and a stream stopped by the app.
@RunWith(RobolectricTestRunner.class)
public class ChatProcessorTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        System.setProperty("chat.api.base", server.getBaseUrl());
        ChatTestServices.register();
    }

    @After
    public void tearDown() {
        FreshInstall.endProcess();
        System.clearProperty("chat.api.base");
        server.stop();
    }

    @Test
    public void unreachableServerEndsWithErrorStatus() throws Exception {
        server.stop();
        Events events = new Events();
        ChatProcessor processor = new ChatProcessor(RuntimeEnvironment.getApplication(), events);
        processor.sendRequest(new JSONArray(), "", new ChatRecord("How windy is it?", 1));

        waitFor(() -> !events.statuses.isEmpty());
        assertEquals(1, events.statuses.size());
        assertTrue(events.statuses.get(0), events.statuses.get(0).startsWith("/0/"));
        assertNull(events.created);
    }

    @Test
    public void stoppedStreamReportsNoEnd() throws Exception {
        server.setChunkDelayMillis(150);
        Events events = new Events();
        ChatProcessor processor = new ChatProcessor(RuntimeEnvironment.getApplication(), events);
        processor.sendRequest(new JSONArray(), "", new ChatRecord("Is it foggy?", 1));

        waitFor(() -> events.created != null);
        processor.cancel();
        waitFor(() -> server.abortedStreams.get() == 1);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(0, events.updated);
        assertEquals(0, server.completedStreams.get());
        assertTrue(events.statuses.isEmpty());
    }

    static final class Events implements ChatListener {
        final List<String> statuses = new ArrayList<>();
        volatile ChatRecord created;
        volatile int updated;

        @Override public void onStatusChanged(String status, int statusType, String header) {
            statuses.add(status + "/" + statusType + "/" + header);
        }
        @Override public void onError(int code, String msg) { }
        @Override public void onRecordCreated(ChatRecord chatRecord) { created = chatRecord; }
        @Override public void onContentUpdated(ChatRecord chatRecord, String content) { }
        @Override public void onRecordFinished(ChatRecord chatRecord) { }
        @Override public void onRecordComplete(ChatRecord chatRecord) { }
        @Override public void onRecordUpdated(ChatRecord chatRecord) { updated++; }
        @Override public void onAnswerPosition(int position) { }
        @Override public void onAnswerCleared(int position) { }
    }
}
