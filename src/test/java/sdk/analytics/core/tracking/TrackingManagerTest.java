package sdk.analytics.core.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.network.parser.Loader;
import app.network.request.ApiRequest;
import h5server.H5Server;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import sdk.analytics.core.AnalyticsModule;
import sdk.analytics.core.tracking.internal.client.EventSender;
import sdk.analytics.core.tracking.internal.client.Tracker;
import sdk.stats.core.util.SettingsStore;
import turW.turW.ApiCall;
import turW.turW.ApiResponse;
import turW.turW.CallMetrics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A signed API call (turW.turW.ApiCall) to a local server records its call metrics, which reach the
// listeners added through ApiCall.track: the test's own and the tracking manager's, which reports them as a stats
// event. The call's own request names a header by a hidden string (""), which OkHttp refuses, so the request goes
// through the client the call built (its interceptor and metrics recorder) and the call parses the reply.
@RunWith(RobolectricTestRunner.class)
public class TrackingManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public static class StatsService extends AnalyticsModule {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void callMetricsReachTheTrackerAndItsReport() throws Exception {
        Files.write(new File(folder.getRoot(), "update.json").toPath(), "{\"version\":3}".getBytes(StandardCharsets.UTF_8));
        H5Server server = H5Server.start(folder.getRoot());
        List<Integer> reported = new CopyOnWriteArrayList<>();
        SettingsStore.enabled = true;
        SettingsStore.loaded = true;
        // the SDK's own tracker has a hidden name; a recording one stands in for it
        EventReporter.instance = new Tracker() {
            public EventSender getSender() {
                return new EventSender() {
                    public void prepare() { }
                    public void sendEvent(int level, Bundle info) { reported.add(level); }
                    public void startTrace(String id) { }
                    public EventSender withTraceId(String id) { return this; }
                    public Bundle attachTraceId(Bundle bundle) { return bundle; }
                };
            }
            public void report(int level, Bundle extras) { }
        };
        try {
            Application app = RuntimeEnvironment.getApplication();
            TrackingManager.initialize(app, StatsService.class);
            assertTrue(TrackingManager.initialized);
            List<CallMetrics> seen = new CopyOnWriteArrayList<>();
            ApiCall.track(seen::add);

            String url = server.getUrl("update.json?v=1");
            ApiRequest request = new ApiRequest() {
                public HttpUrl openStream() { return HttpUrl.get(url); }
            };
            Loader<String> loader = new Loader<String>() {
                public ApiResponse<String> parse(Response response) throws java.io.IOException {
                    return new ApiResponse<>(response.body().string());
                }
            };
            ApiCall<String> call = new ApiCall<>(app, request, loader);
            assertEquals(-1, call.execute().code);

            try (Response response = call.httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                ApiResponse<String> result = call.parseResponse(null, response);
                assertEquals("{\"version\":3}", result.body);
                assertEquals(200, result.statusCode);
            }
            assertEquals(1, seen.size());
            CallMetrics metrics = seen.get(0);
            assertTrue(metrics.succeeded);
            assertEquals(200, metrics.statusCode);
            assertEquals(url, metrics.url.toString());
            assertEquals(1, metrics.callRecords.size());
            assertEquals(1, metrics.callRecords.get(0).timings.size());
            assertEquals("127.0.0.1", metrics.callRecords.get(0).dnsRecords.get(0).address.getAddress().getHostAddress());
            assertEquals(1, reported.size());
            assertEquals(84017781, (int) reported.get(0));
        } finally {
            EventReporter.instance = null;
            SettingsStore.loaded = false;
            server.stop();
        }
    }
}
