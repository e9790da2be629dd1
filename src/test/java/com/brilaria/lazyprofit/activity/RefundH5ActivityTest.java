package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;

import app.browser.core.web.CustomWebViewClient;
import app.browser.core.web.WebCacheManager;
import com.brilaria.lazyprofit.bean.VipOrder;
import core.module.order.loader.VipOrderLoader;
import h5server.H5Server;
import jaltano.CymeVo.etttW.eiiWu.RefundLauncher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payserver.PayServer;
import testing.FreshInstall;

// The refund page, opened by its launcher, loads the H5 server's refund page (setting h5.refundUrl) in a pooled
// web view, with the JS bridge over the app's caching web client. That client's cache downloads a page
// resource from the server (through ApiClient.download) into the web cache. The page's order loader (VipOrderLoader)
// asks the pay server (setting pay.host) for the orders and sends it a refund; the stand-in's replies carry no signed
// data, so the order list reports an error and the refund is not taken.
@RunWith(RobolectricTestRunner.class)
public class RefundH5ActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private H5Server server;
    private PayServer payServer;

    @Before
    public void setUp() throws Exception {
        Files.write(new File(folder.getRoot(), "refund.html").toPath(), "<html>refund</html>".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder.getRoot(), "bundle").toPath(), "var page = 1;".getBytes(StandardCharsets.UTF_8));
        server = H5Server.start(folder.getRoot());
        System.setProperty("h5.refundUrl", server.getUrl("refund.html"));
        payServer = PayServer.start();
        System.setProperty("pay.host", payServer.getHost());
    }

    @After
    public void tearDown() {
        FreshInstall.endProcess();
        System.clearProperty("h5.refundUrl");
        System.clearProperty("pay.host");
        server.stop();
        payServer.stop();
    }

    @Test
    public void theLauncherOpensTheRefundPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RefundLauncher.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RefundH5Activity.class.getName(), intent.getComponent().getClassName());

        RefundH5Activity page = Robolectric.buildActivity(RefundH5Activity.class, intent).setup().get();

        assertEquals(server.getUrl("refund.html"), shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(page.jsBuilder.getClient() instanceof CustomWebViewClient);
    }

    @Test
    public void theWebCacheDownloadsAPageResource() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = server.getUrl("bundle");

        assertNull(WebCacheManager.INSTANCE.interceptRequest(host, request(url)));

        File cached = new File(host.getCacheDir(), ByteString.encodeUtf8(url).md5().hex());
        assertEquals(1, server.requests.get());
        assertArrayEquals("var page = 1;".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(cached.toPath()));
    }

    @Test
    public void theOrderLoaderAsksThePayServerForOrdersAndRefunds() throws Exception {
        RefundH5Activity page = Robolectric.buildActivity(RefundH5Activity.class, new Intent()).setup().get();
        RefundH5Activity.refreshOrders(page);
        awaitRequests(1);
        assertTrue(page.getOrderList().isEmpty());
        AtomicReference<String> failure = new AtomicReference<>();
        page.pageLoader.refresh(orders -> Unit.INSTANCE, error -> {
            failure.set(error);
            return Unit.INSTANCE;
        });
        awaitRequests(2);
        assertEquals(page.getString(app.trade.core.R.string.stringFirst), failure.get());

        AtomicReference<Boolean> taken = new AtomicReference<>();
        VipOrder order = new VipOrder("u-1", "o-1", 1, 0L, 0L, 0L, "month", "c", "9.9", 0, 0);
        ((VipOrderLoader) page.pageLoader).refund(order, "reason", "time", "r-1", 1, "remark", (success, message) -> {
            taken.set(success);
            return Unit.INSTANCE;
        });
        awaitRequests(3);
        for (int i = 0; i < 100 && taken.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.FALSE, taken.get());
    }

    private void awaitRequests(int count) throws InterruptedException {
        for (int i = 0; i < 300 && payServer.requests.get() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, payServer.requests.get());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
