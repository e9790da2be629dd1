package app.feature.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.MainLooper.waitFor;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import StringDecoder.base.common.service.ActivityService;
import StringDecoder.framework.lifecycle.AgreementSubject;
import app.common.ui.base.PrivacyAgreement;
import app.feature.sync.config.Endpoints;
import app.feature.sync.source.RecordSource;
import rightsserver.RightsServer;
import sdk.account.core.login.model.LoginResult;
import testing.FreshInstall;

// The VIP state (SyncManager's equity session) as the sync reads it from the rights server's stand-in for the
// signed-in account; after the privacy agreement the start's sync decides the answer of the VIP service
// (ActivityService, the VIP module's ActivityNavigator).
@RunWith(RobolectricTestRunner.class)
public class SyncManagerTest {

    private RightsServer server;

    @Before
    public void setUp() throws Exception {
        server = RightsServer.start();
        System.setProperty("rights.api.base", server.getBaseUrl());
        Context context = RuntimeEnvironment.getApplication();
        LoginResult account = new LoginResult();
        account.id = "735021";
        account.accessToken = "token-735021";
        account.save(context, account);
    }

    @After
    public void tearDown() {
        FreshInstall.endProcess();
        System.clearProperty("rights.api.base");
        server.stop();
    }

    // What launchSync runs on its background thread, run here to its end.
    private void sync() {
        SyncManager.runSync(new RecordSource(null, null, null, Endpoints.INSTANCE.getBaseUrl(), null, 23, null));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAccountWithoutPaidOrdersIsNotVip() throws Exception {
        sync();

        assertEquals(1, server.requests.get());
        assertFalse(SyncManager.INSTANCE.getSession().isAvailable());
        assertEquals(0L, SyncManager.INSTANCE.getSession().getEndTime());
    }

    @Test
    public void aPaidOrderMakesTheAccountVipUntilItsEndAlsoAfterARestart() throws Exception {
        long end = System.currentTimeMillis() + 3_600_000L;
        server.payOrder("735021", "vip", "7", end, 0);
        sync();

        assertTrue(SyncManager.INSTANCE.getSession().isAvailable());
        assertEquals(end, SyncManager.INSTANCE.getSession().getEndTime());

        // the next start reads the rights the sync stored
        SyncManager.session = new EquitySession();
        SyncManager.INSTANCE.loadSettings();
        assertTrue(SyncManager.INSTANCE.getSession().isAvailable());
        assertEquals(end, SyncManager.INSTANCE.getSession().getEndTime());
    }

    @Test
    public void afterTheAgreementTheStartsSyncMakesThePaidAccountVip() throws Exception {
        long end = System.currentTimeMillis() + 3_600_000L;
        server.payOrder("735021", "vip", "7", end, 0);
        ActivityService vip = ActivityService.Companion.INSTANCE.get();

        PrivacyAgreement.Companion.getStore().grantAgreement(RuntimeEnvironment.getApplication());
        AgreementSubject.instance.notifyChanged();
        waitFor(() -> vip.getStartTime() == end);
        assertEquals(1, server.requests.get());
        assertTrue(vip.isEnabled());
    }
}
