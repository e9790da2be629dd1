package app.config.remote;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import StringDecoder.framework.lifecycle.AgreementSubject;
import app.common.ui.base.PrivacyAgreement;
import remoteconfigserver.RemoteConfigServer;

// Once the privacy agreement is given, the app's start fetches the remote config server's values into the
// cross-process prefs, and the remote config reads its status from them.
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private RemoteConfigServer server;
    private ExecutorService executor;

    @Before
    public void setUp() throws Exception {
        server = RemoteConfigServer.start();
        System.setProperty("remote.config.url", server.getUrl());
        executor = Executors.newSingleThreadExecutor();
        RemoteConfig.setExecutor(executor);
    }

    @After
    public void tearDown() throws Exception {
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        System.clearProperty("remote.config.url");
        server.stop();
    }

    @Test
    public void theStatusIsTheOneTheServerDeliveredAfterTheAgreement() throws Exception {
        server.setValue(RemoteConfigKeys.PARAM_KEY, "1");

        PrivacyAgreement.Companion.getStore().grantAgreement(RuntimeEnvironment.getApplication());
        AgreementSubject.instance.notifyChanged();
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);

        assertEquals(1, RemoteConfig.getStatus());
    }
}
