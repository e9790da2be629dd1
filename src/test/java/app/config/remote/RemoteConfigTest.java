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

import remoteconfigserver.RemoteConfigServer;

// J25: the remote config fetches the server's values into the cross-process prefs and reads its status from them.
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
    public void theStatusIsTheOneTheServerDelivered() throws Exception {
        server.setValue(RemoteConfigKeys.PARAM_KEY, "1");

        RemoteConfig.fetch(new DefaultRemoteConfigSource());
        executor.submit(() -> { }).get(10, TimeUnit.SECONDS);

        assertEquals(1, RemoteConfig.getStatus());
    }
}
