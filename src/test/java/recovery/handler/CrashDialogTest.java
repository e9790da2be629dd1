package recovery.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.waitFor;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import crashserver.CrashReportServer;
import org.crashrecovery.service.CrashUploadActivity;

// With a report address: the crash handler opens the upload screen, which shows the crash dialog; its send
// button shows and posts the report to the report server. (A class of its own: the handler's first main-loop turn
// writes a number into the consent's hidden prefs slot, which a later test of the class, like a second start, would
// read.)
@RunWith(RobolectricTestRunner.class)
public class CrashDialogTest {

    @Test
    public void crashDialogAsksAndSendsTheReport() throws Exception {
        CrashReportServer server = CrashReportServer.start();
        System.setProperty("crash.report.url", server.getReportUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // the app has started (its first main-loop turn) and runs for more than 10 s: the handler keeps its start
            // time and the last crash time under one hidden key, and reports no crash within 10 s of that time
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10_100);
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("boom"));
            Intent upload = shadowOf(app).getNextStartedActivity();
            assertEquals(CrashUploadActivity.class.getName(), upload.getComponent().getClassName());

            Robolectric.buildActivity(CrashUploadActivity.class, upload).setup();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            Button send = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            assertEquals(View.VISIBLE, send.getVisibility());
            send.performClick();

            waitFor(() -> !server.reports.isEmpty());
            JSONObject report = server.reports.get(0);
            assertEquals(app.getPackageName(), report.getString("packageName"));
            assertTrue(report.getString("stackTrace").endsWith("/CRASH"));
        } finally {
            System.clearProperty("crash.report.url");
            server.stop();
        }
    }
}
