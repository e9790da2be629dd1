package scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.device.util.PrefsHelper;
import platform.tasks.core.UpdateResultHandler;
import reporting.sdk.core.api.client.events.EventReporter;
import updateserver.UpdateServer;

// The task handler's start (message 0) stops on the one hidden preference slot (its triggers do too: README), and
// message 4 runs the manual update check, which fails before sending (ApiCall's hidden header name) and reaches
// UpdateResultHandler with -2.
@RunWith(RobolectricTestRunner.class)
public class TaskHandlerTest {

    @Test
    public void startStopsOnTheHiddenSlotAndUpdateCheckFailsBeforeSending() throws Exception {
        UpdateServer server = UpdateServer.start();
        System.setProperty("update.api.base", server.getBase());
        Context context = RuntimeEnvironment.getApplication();
        EventReporter.REPORTED.clear();
        try {
            TaskHandler handler = new TaskHandler(Looper.getMainLooper(), context);
            // Message 0 reads the last version code as a whole number from the hidden slot, which the crash handler's
            // first main-loop turn has filled with a long: the start throws before its trigger runs (README).
            assertThrows(ClassCastException.class, () -> shadowOf(Looper.getMainLooper()).idle());
            assertFalse(flags().contains("INIT"));

            // Message 4: the manual update check reaches UpdateResultHandler with -2 and reports -1.
            PrefsHelper.putInt(context, UpdateResultHandler.KEY_CODE, 0);
            EventReporter.REPORTED.clear();
            handler.sendEmptyMessage(4);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(-2, PrefsHelper.getInt(context, UpdateResultHandler.KEY_CODE, 0));
            Bundle result = EventReporter.REPORTED.get(EventReporter.REPORTED.size() - 1);
            assertEquals("MANUAL_CHECK_APP_UPDATE", result.getString("flag_s"));
            assertEquals(-1, result.getInt("result_i"));
            assertEquals(0, server.requests.get());
        } finally {
            server.stop();
            System.clearProperty("update.api.base");
        }
    }

    private static List<String> flags() {
        List<String> flags = new ArrayList<>();
        for (Bundle bundle : EventReporter.REPORTED) {
            flags.add(bundle.getString("flag_s"));
        }
        return flags;
    }
}
