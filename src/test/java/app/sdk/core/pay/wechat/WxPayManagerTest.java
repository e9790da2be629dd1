package app.sdk.core.pay.wechat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.base.module.pay.PayResultCallback;
import app.sdk.core.model.OrderInfo;

// WeChat Pay without the WeChat app on the device: the real WeChat SDK reports it missing and the order
// goes to the fallback, never to WeChat.
@RunWith(RobolectricTestRunner.class)
public class WxPayManagerTest {

    @Test
    public void payWithoutWeChatGoesToFallback() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        PayResultCallback callback = new PayResultCallback() {
            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onError(String result) {
                events.add("error " + result);
            }
        };

        WxPayManager.INSTANCE.pay(context, new OrderInfo("wx-app", "merchant", "key", "prepay-1"), new WxFallback() {
            @Override
            public void onNotInstalled() {
                events.add("not installed");
            }

            @Override
            public void onError() {
                events.add("fallback error");
            }
        }, callback);

        assertEquals(List.of("not installed"), events);
        assertEquals(callback, WxPayManager.INSTANCE.getCallback());
    }
}
