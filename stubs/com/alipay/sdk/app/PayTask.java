// Stands for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), which hands an order to the Alipay app and
// returns its result. No Alipay app is present here: every order comes back without a result (an empty map),
// which the app treats as a payment not made.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return new HashMap<>();
    }
}
