package com.brilaria.lazyprofit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.feature.sync.SyncManager;
import h5server.H5Server;
import jaltano.CymeVo.etttW.base.WebPageFragment;
import app.main.core.account.login.LoginManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The VIP buy page, opened by the VIP sdk's store (WebLauncher, through its launcher VipBuyLauncher), shows the web page (WebPageFragment), which loads the H5 server's
// buy page (setting h5.buyUrl) in a pooled web view; the purchase check finds no VIP (billing answers unpaid), so the
// page stays open until its close callback runs.
@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private H5Server server;

    @Before
    public void setUp() throws Exception {
        Files.write(new File(folder.getRoot(), "buy.html").toPath(), "<html>buy</html>".getBytes(StandardCharsets.UTF_8));
        server = H5Server.start(folder.getRoot());
        System.setProperty("h5.buyUrl", server.getUrl("buy.html"));
    }

    @After
    public void tearDown() {
        System.clearProperty("h5.buyUrl");
        server.stop();
    }

    @Test
    public void theLauncherOpensTheBuyPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginManager.INSTANCE.openUrl(host, "buy");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), intent.getComponent().getClassName());

        VipBuyActivity page = Robolectric.buildActivity(VipBuyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebPageFragment web = page.contentFragment;
        assertEquals(server.getUrl("buy.html"), shadowOf(web.webView).getLastLoadedUrl());
        assertFalse(SyncManager.INSTANCE.getSession().isAuthorized());
        assertFalse(page.isFinishing());

        web.getOnClose().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
