package trade.raptor.matrix.tinker;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feature.launch.page.privacy.AppLifecycleTracker;
import app.feature.launch.page.privacy.PageLifecycle;
import app.feature.launch.page.privacy.PrivacyPage;

// J1: the manifest's Application starts and hands its start steps to the modules of the tree.
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startReachesTheModules() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MainApplication);
        // the launch module's registrant put the consent page factory in the registry ...
        assertTrue(PageLifecycle.Factory.COMPANION.factory() instanceof PrivacyPage.DefaultFactory);
        // ... and the module saw the base context attached (the start time is set only then)
        assertTrue(AppLifecycleTracker.startTimeHolder.getStartTime() >= 0);
    }
}
