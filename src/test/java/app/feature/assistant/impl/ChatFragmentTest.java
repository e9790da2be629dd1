package app.feature.assistant.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import CymeVo.etttW.etttW.Wrirr.eWthra.Wu.ActivityLauncher;
import app.base.common.ui.PagerHolder;
import app.main.common.feature.ContainerIds;
import app.sdk.core.account.store.AccountStore;
import chatserver.ChatServer;
import defPackage.ChatTabConfig;
import com.brilaria.lazyprofit.activity.VipBuyActivity;
import defPackage.PresenterActivity;
import sdk.account.core.login.model.LoginResult;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

// The chat tab screen (as ActivityLauncher.startChatTab opens it) shows the chat page in its second tab; a
// question typed there goes to the chat server and the answer streams into the conversation; the quota status
// (type 2) sends a member who is not VIP to the paywall.
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private ChatServer server;

    @Before
    public void setUp() throws Exception {
        server = ChatServer.start();
        System.setProperty("chat.api.base", server.getBaseUrl());
        // a kept sign-in: the chat client signs its request with it
        LoginResult account = new LoginResult();
        account.accessToken = "u-42";
        account.secret = "s-42";
        account.alias = "k-42";
        AccountStore.save(RuntimeEnvironment.getApplication(), account);
    }

    @After
    public void tearDown() {
        System.clearProperty("chat.api.base");
        server.stop();
    }

    private static ChatFragment openChatTab() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityLauncher.startChatTab(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChatTabConfig tabs = Robolectric.buildActivity(ChatTabConfig.class, intent).setup().get();
        tabs.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        PagerHolder page = (PagerHolder) tabs.fragments[1];
        return (ChatFragment) page.getChildFragmentManager().findFragmentById(ContainerIds.chatContainer);
    }

    @Test
    public void chatTabAnswersAQuestion() throws Exception {
        // the start: the launcher's consent, agreed
        Robolectric.buildActivity(PresenterActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(com.telvilia.sprojects.R.id.d4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        ChatFragment fragment = openChatTab();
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

    @Test
    public void quotaStatusOpensThePaywall() {
        ChatFragment fragment = openChatTab();
        fragment.onStatusChanged("", 2, "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent paywall = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), paywall.getComponent().getClassName());
    }
}
