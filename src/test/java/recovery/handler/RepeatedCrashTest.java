package recovery.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.crashrecovery.service.CrashRecoveryService;

// Rule: a crash within 10 s of the previous one is not reported again.
@RunWith(RobolectricTestRunner.class)
public class RepeatedCrashTest {

    @Test
    public void secondCrashWithinTenSecondsIsNotReported() {
        Application app = RuntimeEnvironment.getApplication();
        Thread main = Looper.getMainLooper().getThread();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException("first"));
        assertEquals(CrashRecoveryService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException("second"));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(1, CacheCleaner.getReportDir(app, true).listFiles().length);
    }
}
