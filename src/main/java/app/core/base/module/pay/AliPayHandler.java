/*
 * Runs an Alipay payment off the main thread and passes its outcome to one of three callbacks.
 * payAsync starts requestPay on a background thread, where PayTask.payV2 blocks until the payment
 * ends. It then hands the resulting map to handleResult on the UI thread. handleResult wraps the
 * map in AliPayResult and picks onSuccess, onFailure or onError by comparing the status with two
 * fixed strings.
 */
package app.core.base.module.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import app.module.core.support.StringDecoder;

import bolts.Task;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AliPayHandler {

    public static final AliPayHandler INSTANCE = new AliPayHandler();

    /** Passes the Alipay result to the callback that matches its status. */
    public static final Unit handleResult(Function1 onError, Function0 onSuccess, Function0 onFailure,
            Task task) {
        // An empty map, which requestPay returns when anything throws, goes to onError when it is
        // set; with no onError it falls through to the status checks.
        if (((Map) task.getResult()).isEmpty() && onError != null) {
            onError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return Unit.INSTANCE;
        }
        AliPayResult payResult = new AliPayResult((Map) task.getResult());
        String resultStatus = payResult.getResultStatus();
        boolean isSuccess = Intrinsics.areEqual(resultStatus,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns null when the matching callback is absent, and Unit.INSTANCE after one has run.
        Unit unit = null;
        if (isSuccess) {
            if (onSuccess == null) {
                return unit;
            }
            onSuccess.invoke();
        } else if (Intrinsics.areEqual(resultStatus,
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onFailure == null) {
                return unit;
            }
            onFailure.invoke();
        } else {
            if (onError == null) {
                return unit;
            }
            // A status that matches neither fixed string is passed to onError as it stands.
            onError.invoke(payResult.getResultStatus());
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    /** Runs the blocking Alipay call; an empty map stands for a failed call. */
    public static final Map requestPay(String orderInfo, Activity activity) {
        try {
            // ParamParser.parse returns null for a null or empty orderInfo, so the lookup below
            // throws and the catch returns the empty map.
            Map<String, String> params = ParamParser.parse(orderInfo);
            // The second payV2 argument is true only when one parsed order parameter equals a
            // fixed string.
            return new PayTask(activity)
                    .payV2(orderInfo,
                    Intrinsics.areEqual(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return MapsKt.emptyMap();
        }
    }

    public final void payAsync(Activity activity, String orderInfo, Function0<Unit> onSuccess,
            Function1<? super String, Unit> onError, Function0<Unit> onFailure) {
        // Running continueWith on Task.UI_THREAD_EXECUTOR makes every callback run on the main
        // thread, even though the blocking call ran in the background.
        Task.callInBackground(() -> requestPay(orderInfo, activity)).continueWith(task -> handleResult(onError, onSuccess, onFailure, task), Task.UI_THREAD_EXECUTOR);
    }
}
