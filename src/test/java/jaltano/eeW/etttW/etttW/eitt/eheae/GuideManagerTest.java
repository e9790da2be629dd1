package jaltano.eeW.etttW.etttW.eitt.eheae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;
import android.widget.TextView;

import java.time.Duration;

import app.sdk.device.util.KeepAliveManager;
import lib.permission.request.core.ui.PermissionHolder;
import lib.permission.request.core.ui.PermissionRequestActivity;
import lib.permission.request.core.ui.ThemeResIds;
import lib.permission.request.core.ui.registry.ItemRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

// J26: the guide's handler, asked (message 1001) to guide the overlay permission, opens the request screen and then
// posts its notification while the permission is missing; once it is held it shows the floating guide window, whose
// action button closes the guide and so finishes the request screen.
@RunWith(RobolectricTestRunner.class)
public class GuideManagerTest {
    private final String key = KeepAliveManager.requiredPermission;
    private final OverlayItem item = new OverlayItem(key);
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GuideManager.getInstance().items.add(item);
        ItemRegistry.getInstance().items.put(key, PermissionRequestActivity.class);
        PermissionHolder.instance = ItemRegistry.getInstance();
    }

    @After
    public void tearDown() {
        GuideManager.getInstance().items.clear();
        GuideManager.getInstance().close();
    }

    private void guide() {
        Message message = Message.obtain(GuideManager.getInstance().handler, 1001, new Pair<Context, String>(app, key));
        message.sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutOverlayItOpensTheRequestScreenThenNotifies() {
        guide();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(key, started.getStringExtra(PermissionRequestActivity.EXTRA_KEY));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void withOverlayItShowsTheWindowWhoseButtonClosesTheGuide() {
        PermissionRequestActivity screen = Robolectric.buildActivity(PermissionRequestActivity.class,
                new Intent(app, PermissionRequestActivity.class).putExtra(PermissionRequestActivity.EXTRA_KEY, key)).setup().get();
        ShadowSettings.setCanDrawOverlays(true);
        guide();

        GuideWindow window = GuideManager.getInstance().guideWindow;
        assertTrue(window.rootView.isAttachedToWindow());
        assertEquals(item.getTitle().toString(), ((TextView) window.rootView.findViewById(ThemeResIds.guideView)).getText().toString());

        window.rootView.findViewById(ThemeResIds.actionButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(GuideManager.getInstance().guideWindow);
        assertTrue(screen.isFinishing());
    }
}
