package app.feature.assistant.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.module.core.api.chat.ChatListener;
import app.module.core.api.chat.ChatNavigator;
import chatserver.ChatServer;
import testing.MainLooper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;
import testing.FreshInstall;

// The chat service other screens call (ChatNavigator.open): how the end of the stream and a quota status reach them.
@RunWith(RobolectricTestRunner.class)
public class ChatDispatcherTest {
    private ChatServer server;
    private ChatTestServices.AccountService account;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        System.setProperty("chat.api.base", server.getBaseUrl());
        account = ChatTestServices.register();
    }

    @After
    public void tearDown() {
        FreshInstall.endProcess();
        System.clearProperty("chat.api.base");
        server.stop();
    }

    @Test
    public void streamEndHandsOverTheWholeAnswer() throws Exception {
        Recorder recorder = new Recorder();
        ChatNavigator.locator.getNavigator().open(context, "weather", "How warm is it?", recorder);

        MainLooper.waitFor(() -> !recorder.completed.isEmpty() && !recorder.ended.isEmpty());
        String answer = ChatServer.answerFor(server.lastBody);
        assertEquals(answer, recorder.completed.get(0).content);
        assertEquals(1, recorder.ended.size());
        // the end of the stream hands over the whole answer, not the record still being typed
        assertEquals(answer, recorder.endedText.get(0));
        assertTrue(recorder.shown.size() > 1);
        assertEquals(answer, recorder.shown.get(recorder.shown.size() - 1));
        assertTrue(recorder.statuses.isEmpty());
    }

    @Test
    public void quotaStatusAsksNonVipToBuy() {
        Recorder recorder = new Recorder();
        new ChatDispatcherListener(recorder, "weather", context).onStatusChanged("weather", 2, "quota");
        assertEquals(List.of(2), account.prompts);
        assertEquals(List.of("weather/2/quota"), recorder.statuses);

        account.vip = true;
        new ChatDispatcherListener(recorder, "weather", context).onStatusChanged("weather", 2, "quota");
        new ChatDispatcherListener(recorder, "weather", context).onStatusChanged("weather", 1, "busy");
        assertEquals(List.of(2), account.prompts);
        assertEquals(3, recorder.statuses.size());
    }

    static final class Recorder implements ChatListener {
        final List<String> shown = new ArrayList<>();
        final List<ChatRecord> completed = new ArrayList<>();
        final List<ChatRecord> ended = new ArrayList<>();
        final List<String> endedText = new ArrayList<>();
        final List<String> statuses = new ArrayList<>();

        @Override public void onRecordAdded(ChatRecord record) { shown.add(record.content); }
        @Override public void onRecordRemoved(ChatRecord record) {
            ended.add(record);
            endedText.add(record.content);
        }
        @Override public void onRecordUpdated(ChatRecord record) { completed.add(record); }
        @Override public void onStatusChanged(String key, int status, String detail) {
            statuses.add(key + "/" + status + "/" + detail);
        }
    }
}
