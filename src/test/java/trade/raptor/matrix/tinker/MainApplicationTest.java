package trade.raptor.matrix.tinker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feature.launch.page.privacy.AppLifecycleTracker;
import app.feature.launch.page.privacy.PageLifecycle;
import app.feature.launch.page.privacy.PrivacyPage;
import app.common.ui.base.PrivacyAgreement;
import app.feature.main.core.privacy.PrivacyInitializer;
import app.feature.main.core.setup.SetupInitializer;
import StringDecoder.framework.lifecycle.AgreementSubject;

// The manifest's Application starts and hands its start steps to the modules of the tree.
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
        // the base module registered its subscriber on the event bus at attach
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(SubscriberExceptionEvent.class));
    }

    @Test
    public void privacyGatedStartWaitsForTheAgreement() {
        Application application = RuntimeEnvironment.getApplication();
        // not agreed: the core module ran its create steps but not the privacy-gated ones
        assertTrue(SetupInitializer.INSTANCE.initialized.get());
        assertFalse(PrivacyInitializer.INSTANCE.initialized.get());
        // agreeing, as the consent page does, runs them
        PrivacyAgreement.Companion.getStore().grantAgreement(application);
        AgreementSubject.instance.notifyChanged();
        assertTrue(PrivacyInitializer.INSTANCE.initialized.get());
    }
}
