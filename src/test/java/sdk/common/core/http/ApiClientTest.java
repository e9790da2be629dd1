package sdk.common.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import app.sdk.core.common.codec.CodecException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payserver.PayServer;

// The signed API client sends the app's device params with the caller's params, packed, to the server (the
// pay server's stand-in speaks the same protocol); without a network it fails before sending.
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private PayServer server;

    private final Function1<JSONObject, Unit> fill = new Function1<JSONObject, Unit>() {
        @Override
        public Unit invoke(JSONObject params) {
            try {
                params.put("city", "101010100");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }
    };

    private final Function1<Object, Object> parse = new Function1<Object, Object>() {
        @Override
        public Object invoke(Object data) {
            return data;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = PayServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void callSendsDeviceAndCallerParams() throws Exception {
        try {
            ApiClient.callApi(server.getHost() + "/api", fill, parse);
            fail();
        } catch (Exception e) {
            // the reply is read with a hidden charset name (see README), so the call ends here
            assertTrue(e instanceof CodecException);
        }

        assertTrue(server.lastPath.startsWith("/api"));
        JSONObject sent = new JSONObject(server.lastBody);
        assertEquals("101010100", sent.getString("city"));
        assertTrue(sent.get("") instanceof JSONObject);
    }

    @Test
    public void withoutANetworkNothingIsSent() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            ApiClient.callApi(server.getHost() + "/api", fill, parse);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof CodecException);
            assertEquals(0, server.requests.get());
        }
    }
}
