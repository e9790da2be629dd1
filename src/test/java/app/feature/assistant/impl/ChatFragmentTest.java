package app.feature.assistant.impl;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.assistant.Ids;
import chatserver.ChatServer;
import defPackage.ChatInputFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

// J17: the chat screen starts from its intent with its chat page; a question typed there goes to the chat server
// and the answer streams into the conversation.
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        System.setProperty("chat.api.base", server.getBaseUrl());
        ChatTestServices.register();
    }

    @After
    public void tearDown() {
        System.clearProperty("chat.api.base");
        server.stop();
    }

    @Test
    public void questionGetsStreamedAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatInputFragment.class);
        ChatInputFragment activity = Robolectric.buildActivity(ChatInputFragment.class, intent).setup().get();
        ChatFragment fragment = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(Ids.container);
        View page = fragment.requireView();

        TextView input = page.findViewById(R.id.messageInput);
        input.setText("Will it rain tomorrow?");
        page.findViewById(R.id.sendButton).performClick();

        ChatAdapter adapter = ChatFragment.Companion.getAdapter(fragment);
        waitFor(() -> server.completedStreams.get() == 1);
        String answer = ChatServer.answerFor(server.lastBody);
        waitFor(() -> adapter.getData().size() == 2 && answer.equals(adapter.getData().get(1).content)
                && adapter.getData().get(1).uiStatus == 0);

        List<ChatRecord> records = adapter.getData();
        assertEquals("Will it rain tomorrow?", records.get(0).content);
        assertEquals(1, records.get(0).isSend);
        assertEquals(0, records.get(1).isSend);
        RecyclerView list = page.findViewById(R.id.messageList);
        View answerRow = list.getLayoutManager().findViewByPosition(1);
        assertEquals(answer, ((TextView) answerRow.findViewById(ChatViewIds.messageText)).getText().toString());
        assertEquals("", input.getText().toString());
    }

    // Lets the server's thread and the main looper run until the condition holds.
}
