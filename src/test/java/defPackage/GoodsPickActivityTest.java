package defPackage;

import static org.junit.Assert.assertEquals;
import static testing.MainLooper.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.module.vip.ui.CartViewModel;
import app.main.common.vip.ui.GoodsConfirmDialog;
import app.main.core.account.login.LoginManager;
import app.sdk.core.pay.api.TableBuilder;
import base.module.vip.impl.ViewIds;
import payserver.PayServer;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

// The paywall asks the pay server for the goods when it opens and lists the goods it has, and a tap on a row
// selects them; a purchase asks the pay server for an order, and with no signed order from it the purchase fails and
// the user stays unpaid; leaving it opens the settings page.
@RunWith(RobolectricTestRunner.class)
public class GoodsPickActivityTest {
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
    public void paywallLoadsGoodsAndPurchaseEndsUnpaid() throws Exception {
        GoodsPickActivity screen = Robolectric.buildActivity(GoodsPickActivity.class).setup().get();
        CartViewModel cart = screen.getCartViewModel();
        waitFor(() -> cart.getHiddenGoods().getValue() != null);
        assertEquals(1, server.requests.get());
        assertTrue(screen.getSelectedAdapter().getData().isEmpty());

        // goods a previous load left (the stand-in's replies carry none the client can read)
        VipGoods goods = new VipGoods("vip", "goods-1", "Month", "9.9", "19.9", "", 31, 0, 1,
                Collections.emptyList(), Collections.emptyList(), null, "", null, null);
        VipGoods trial = new VipGoods("vip", "goods-2", "Trial", "0.1", "9.9", "", 3, 1, 1,
                Collections.emptyList(), Collections.emptyList(), null, "", null, null);
        TableBuilder.setCachedGroups(Collections.singletonList(
                new VipGoodsGroup("vip", "VIP", Arrays.asList(goods, trial))));
        screen.refreshCart();
        waitFor(() -> screen.selectedGoods != null);
        RecyclerView list = screen.binding.gridView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        assertEquals(2, list.getChildCount());
        assertEquals("9.9", ((TextView) list.getChildAt(0).findViewById(ViewIds.viewTab)).getText().toString());
        assertEquals(View.VISIBLE, screen.binding.optionOne.getVisibility());

        // a tap on the trial row selects it (the adapter's click listener needs the RecyclerView BRVAH is built against):
        // the option row hides and the agreement box is ticked
        assertTrue(list.getChildAt(1).performClick());
        assertEquals(trial, screen.selectedGoods);
        assertEquals(1, screen.getSelectedAdapter().selectedPosition);
        assertEquals(View.GONE, screen.binding.optionOne.getVisibility());
        assertTrue(screen.binding.agreeCheckBox.isChecked());

        // leaving without VIP offers the goods once more
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoodsConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        cart.addToCart(screen, CartViewModel.PAY_WECHAT, screen.selectedGoods.getGoodsId());
        waitFor(() -> Boolean.TRUE.equals(cart.getVisibleFlag().getValue()));

        assertEquals(2, server.requests.get());
        assertNull(cart.getShowNoticeAndFinish().getValue());
        assertFalse(LoginManager.INSTANCE.canLogin());
        assertFalse(screen.isFinishing());

        // declining the offer leaves the paywall for the settings page, which shows the membership's state
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ShadowDialog.getLatestDialog().findViewById(ViewIds.viewRow).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
