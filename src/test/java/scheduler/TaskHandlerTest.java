package scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.device.util.PrefsHelper;
import platform.tasks.core.UpdateResultHandler;
import reporting.sdk.core.api.client.events.EventReporter;
import updateserver.UpdateServer;

// J29: the task handler runs the start trigger on its enabled tasks, a forced trigger has the report task send the
// cached counts, and message 4 runs the update check, which fails before sending (ApiCall's hidden header name) and reaches
// UpdateResultHandler with -2.
@RunWith(RobolectricTestRunner.class)
public class TaskHandlerTest {

    @Test
    public void startRunReportsCountsAndUpdateCheckFailsBeforeSending() throws Exception {
        UpdateServer server = UpdateServer.start();
        System.setProperty("update.api.base", server.getBase());
        Context context = RuntimeEnvironment.getApplication();
        EventReporter.REPORTED.clear();
        try {
            TaskHandler handler = new TaskHandler(Looper.getMainLooper(), context);
            shadowOf(Looper.getMainLooper()).idle();
            // Message 0: the start trigger is logged and the enabled update task runs; its call fails before sending.
            assertTrue(flags().contains("INIT"));
            assertEquals(-2, PrefsHelper.getInt(context, UpdateResultHandler.KEY_CODE, 0));

            // Message 2 caches counts; a forced trigger (message 1) runs the report task, which sends and drops them.
            HashMap<String, Integer> counts = new HashMap<>();
            counts.put("share", 3);
            handler.sendMessage(handler.obtainMessage(2, counts));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, CacheStore.count());
            handler.sendMessage(handler.obtainMessage(1, Trigger.MANUAL_CHECK_APP_UPDATE));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, CacheStore.count());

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
