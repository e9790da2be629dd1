package app.sdk.core.pay.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// A purchase paid through Alipay: the Alipay stand-in hands back no result, so the order ends unpaid
// (the error callback runs, the success callback never does).
@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {

    @Test
    public void alipayPurchaseEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new ArrayList<>();
        List<String> paid = new ArrayList<>();

        PayHelper.INSTANCE.payAlipay(activity, "order=1",
                () -> { paid.add("success"); return kotlin.Unit.INSTANCE; },
                message -> { errors.add(message); return kotlin.Unit.INSTANCE; },
                () -> { paid.add("cancel"); return kotlin.Unit.INSTANCE; });
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, errors.size());
        assertFalse(paid.contains("success"));
        assertFalse(PayHelper.INSTANCE.isAvailable(activity));
    }
}
