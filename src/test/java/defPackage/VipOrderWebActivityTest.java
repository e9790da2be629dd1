package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payserver.PayServer;

// The order page asks the pay server for the order list when the page sends its refresh action; the
// stand-in's reply carries no signed list, so the page gets no orders.
@RunWith(RobolectricTestRunner.class)
public class VipOrderWebActivityTest {
    private PayServer server;

    @Before
    public void setUp() throws Exception {
        server = PayServer.start();
        System.setProperty("pay.host", server.getHost());
    }

    @After
    public void tearDown() {
        System.clearProperty("pay.host");
        server.stop();
    }

    @Test
    public void refreshAsksThePayServerForOrders() throws Exception {
        VipOrderWebActivity page = Robolectric.buildActivity(VipOrderWebActivity.class).setup().get();

        VipOrderWebActivity.onCustomAction(page, page.refreshAction, new JSONObject(), null);
        for (int i = 0; i < 300 && server.requests.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(1, server.requests.get());
        assertTrue(new JSONObject(server.lastBody).length() > 0);
        assertEquals(1, page.getViewModel().getPage());
        assertNull(page.orders);
    }
}
