package recovery.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Wet.WaWuihit.CrashInfo;
import almebex.handler.FatalHandler;
import org.crashrecovery.service.CrashRecoveryService;

// The crash module installs the crash handler as the app starts; an uncaught exception on the main thread
// goes through it: a report is made by the collectors, handed to the recovery service and kept on disk; the kept
// report goes to the recovery service again when the controller sends the kept ones.
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void uncaughtExceptionOnMainThreadIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertNotNull(CrashHandler.instance);
        assertTrue(installed == CrashHandler.instance || installed instanceof FatalHandler);

        installed.uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("boom"));

        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), sent.getComponent().getClassName());
        CrashInfo info = sent.getParcelableExtra("");
        assertEquals(app.getPackageName(), info.packageName);
        assertTrue(info.stackTrace.endsWith("/CRASH"));
        File[] kept = CacheCleaner.getReportDir(app, true).listFiles();
        assertEquals(1, kept.length);
        assertTrue(!info.playbackState.getFields().values.isEmpty());

        // With no report server set (the default), the kept report is handed to the recovery service later.
        CrashHandler.instance.reporter.sendKeptReports();
        assertEquals(CrashRecoveryService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
