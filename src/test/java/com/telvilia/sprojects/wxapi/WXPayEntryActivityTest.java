package com.telvilia.sprojects.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.base.module.pay.PayResultCallback;
import app.sdk.core.model.OrderInfo;
import app.sdk.core.pay.wechat.WxPayManager;

// The WeChat Pay callback activity the manifest registers: a payment the user cancelled in WeChat reaches the
// order's callback as an error with WeChat's code, not as a success, and the activity closes.
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void cancelledPaymentIsReportedAsError() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        WxPayManager.INSTANCE.pay(context, new OrderInfo("wx-app", "merchant", "key", "prepay-1"), null, new PayResultCallback() {
            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onError(String result) {
                events.add("error " + result);
            }
        });
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();

        PayResp resp = new PayResp();
        resp.errCode = -2;
        activity.onResp(resp);

        assertEquals(List.of("error -2"), events);
        assertTrue(activity.isFinishing());
    }
}
