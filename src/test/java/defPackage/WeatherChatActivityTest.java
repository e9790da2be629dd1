package defPackage;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import StringDecoder.base.common.service.WeatherService;
import app.feature.assistant.impl.ChatFragment;
import app.feature.assistant.impl.ChatTestServices;
import app.feature.main.core.ServiceRegistrant;
import app.feature.main.weather.WeatherFacade;
import app.main.common.feature.ContainerIds;
import app.mobile.client.ui.Ids;
import chatserver.ChatServer;
import framework.service.core.registry.ServiceRegistry;
import kotlin.Unit;
import sdk.core.lib.network.http.StringTable;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import weatherserver.WeatherServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

// The chat screens outside the chat page itself: the weather chat (profile, then the current weather asked of
// the chat server), the chat tabs it opens, the chat page activity and the one-question input screen.
@RunWith(RobolectricTestRunner.class)
public class WeatherChatActivityTest {
    private WeatherServer weatherServer;
    private ChatServer chatServer;

    @Before
    public void setUp() throws Exception {
        weatherServer = WeatherServer.start();
        StringTable.setValue(weatherServer.getBaseUrl());
        chatServer = ChatServer.start();
        System.setProperty("chat.api.base", chatServer.getBaseUrl());
        ChatTestServices.register();
        ServiceRegistrant.INSTANCE.register(ServiceRegistry.INSTANCE);
    }

    @After
    public void tearDown() {
        System.clearProperty("chat.api.base");
        StringTable.setValue(null);
        chatServer.stop();
        weatherServer.stop();
        // Hidden (empty) preference names and keys are shared with the next test's start; clear them.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
    }

    @Test
    public void weatherChatAsksProfileSendsWeatherAndOpensChatTabs() throws Exception {
        WeatherResultBean[] loaded = {null};
        // The start's posted work (the crash handler reads the hidden slot) runs before the load writes it.
        shadowOf(Looper.getMainLooper()).idle();
        WeatherService.instance.get().requestWeather(31.2, 121.5, 310115L, "Pudong", true,
                bean -> { loaded[0] = bean; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        waitFor(() -> loaded[0] != null);
        // The load stamps its time under the hidden (empty) name and key that the profile is read from; clear it.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        WeatherFacade.INSTANCE.saveResult(loaded[0], Arrays.asList("31.2", "121.5"), "Pudong");

        WeatherChatActivity activity = Robolectric.buildActivity(WeatherChatActivity.class).setup().get();
        assertEquals("Pudong", activity.binding.title.getText().toString());
        AlertDialog profile = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) profile.findViewById(Ids.nameInput)).setText("Li");
        profile.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> chatServer.completedStreams.get() == 1);
        String answer = ChatServer.answerFor(chatServer.lastBody);
        waitFor(() -> answer.equals(activity.binding.actionBar.getText().toString()));
        assertEquals(View.GONE, activity.binding.progress.getVisibility());

        activity.binding.imageTwo.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        ChatTabsActivity tabs = Robolectric.buildActivity(ChatTabsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabs.binding.tabLayout.getTabCount());
        assertTrue(tabs.getSupportFragmentManager().findFragmentByTag("f0") instanceof ChatFragment);
    }

    @Test
    public void chatPageActivityAndInputScreen() throws Exception {
        ChatFragmentActivity page = Robolectric.buildActivity(ChatFragmentActivity.class).setup().get();
        assertTrue(page.getSupportFragmentManager().findFragmentById(ContainerIds.chatContainer) instanceof ChatFragment);

        // The input screen shows the reply in place of the question and locks it; send again clears it for a new one.
        ChatInputActivity input = Robolectric.buildActivity(ChatInputActivity.class).setup().get();
        input.binding.searchInput.setText("Is it windy?");
        input.binding.searchIcon.performClick();
        waitFor(() -> chatServer.completedStreams.get() == 1);
        String answer = ChatServer.answerFor(chatServer.lastBody);
        waitFor(() -> answer.equals(input.binding.searchInput.getText().toString()) && !input.sent);
        assertFalse(input.binding.searchInput.isFocusable());

        input.binding.searchIcon.performClick();
        assertEquals("", input.binding.searchInput.getText().toString());
        assertTrue(input.binding.searchInput.isFocusable());
        assertEquals(1, chatServer.requests.get());
    }

    // The weather chat's answer field (JustifiedEditText) spreads a line's words from edge to edge.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAnswerFieldSpreadsALineBetweenItsPaddings() {
        WeatherChatActivity activity = Robolectric.buildActivity(WeatherChatActivity.class).setup().get();
        JustifiedEditText field = activity.binding.actionBar;
        field.setBackground(null);
        field.setPadding(40, 0, 40, 0);
        field.setText("a b");
        field.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        field.layout(0, 0, 400, 100);
        Bitmap bitmap = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        field.draw(new Canvas(bitmap));

        int left = -1;
        int right = -1;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 100; y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    if (left < 0) left = x;
                    right = x;
                }
            }
        }
        assertTrue("first ink at " + left, left >= 40);
        assertTrue("last ink at " + right, right > 320 && right < 360);
    }

    // Lets the servers' threads and the main looper run until the condition holds.
}
