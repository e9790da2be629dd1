/*
 * Starts Alipay payments and sends their outcome to the caller's callbacks. payAlipay runs
 * alipayOrder on a background thread, which passes the order string to the SDK's PayTask.payV2. It
 * then continues on the UI thread with handleResult, which wraps the returned map in PayResult and
 * chooses the success, cancel or error callback by its result status. openScheme and isAvailable
 * are not part of that path: one launches an Intent for a prefixed Uri, the other checks whether a
 * package with a fixed name is installed. The class keeps no state.
 */
package app.sdk.core.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import app.analytics.core.events.EventLog;
import bolts.Task;

import app.module.core.support.StringDecoder;

/**
 * 支付工具类，封装支付宝 SDK 的调用、订单处理与回调逻辑。
 */
public final class PayHelper {

    /**
     * Shared instance through which the non-static methods are called; it holds no fields.
     */
    public static final PayHelper INSTANCE = new PayHelper();

    /**
     * 解析支付宝返回的结果数据，执行对应的回调逻辑。
     *
     * @param map 承载支付宝支付接口返回的键值对数据的任务。
     * @param onPaymentError 支付错误回调。
     * @param onSuccess 支付成功回调。
     * @param onCancel 支付取消回调。
     * @return 处理完成返回 Unit；对应回调为空时返回 null。
     */
    public static final Unit handleResult(Function1 onPaymentError, Function0 onSuccess, Function0 onCancel, Task map)  {
        // An empty map, which alipayOrder returns after any exception, reports an error first; the
        // method does not return here, so the status checks below still run on that empty result.
        if (((Map) map.getResult()).isEmpty() && onPaymentError != null) {
            onPaymentError.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        PayResult payResult = new PayResult((Map) map.getResult());
        EventLog.logMessageWithDefaults(StringDecoder.decode(new byte[]{}, new byte[]{}) + payResult, null, 2, null);
        String resultStatus = payResult.getResultStatus();

        // The status is compared against two decoded values in turn; any other status takes the
        // error branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // A missing callback makes the method return null instead of Unit; payAlipay does not
            // use the task this value ends up in.
            if (onSuccess == null) return null;
            onSuccess.invoke();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (onCancel == null) return null;
            onCancel.invoke();
        } else {
            if (onPaymentError == null) return null;
            String resultStatus2 = payResult.getResultStatus();
            // Throws if the status is null, so onPaymentError is never invoked with a null status.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resultStatus2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onPaymentError.invoke(resultStatus2);
        }
        return Unit.INSTANCE;
    }

    /**
     * 调用支付宝 SDK 发起支付请求。
     *
     * @param orderInfo 服务端返回的订单信息字符串。
     * @param activity 用于唤起支付宝支付界面的上下文 Activity。
     * @return 返回支付宝 SDK 处理后的支付结果，出错时返回空映射。
     */
    public static final Map alipayOrder(String orderInfo, Activity activity) {

        // Both arguments are checked before the try, so a null here throws to the caller instead
        // of becoming an empty map.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The order string is parsed only to read one flag; an empty order string makes parse
            // return null, the lookup below then throws, and the catch returns an empty map.
            Map<String, String> map = ResultParser.parse(orderInfo);
            // payV2 is a blocking SDK call, which is why payAlipay runs this off the UI thread;
            // the boolean is true only when the parsed field equals the decoded value.
            return new PayTask(activity).payV2(orderInfo,
                    kotlin.jvm.internal.Intrinsics.areEqual(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception unused) {
            // Any failure, from parsing or from the SDK, yields an empty map, which handleResult
            // treats as a payment error.
            return MapsKt.emptyMap();
        }
    }

    /**
     * 将固定前缀与传入字符串拼接成 Uri，并以此启动对应的 Activity。
     *
     * @param activity 用于启动 Intent 的上下文 Activity。
     * @param scheme 拼接在前缀之后组成 Uri 的字符串。
     * @param successCallback 打开成功后的回调。
     * @param failureCallback 打开失败后的回调。
     */
    public final void openScheme(Activity activity, String scheme, Function0<Unit> successCallback, Function1<? super String, Unit> failureCallback)  {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheme, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The Uri is a decoded prefix followed by the caller's string, with no encoding applied.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + scheme;
        try {
            // startActivity throws when no installed app handles the Intent, and the catch then
            // reports failure; successCallback runs only when the launch returns normally.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(str));
            activity.startActivity(intent);
            if (successCallback != null) {
                successCallback.invoke();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            if (failureCallback != null) {
            failureCallback.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 通过支付宝 SDK 发起支付，并根据支付结果执行对应的回调。
     *
     * @param activity 支付请求的上下文 Activity。
     * @param orderInfo 服务端返回的订单字符串。
     * @param onSuccess 支付成功的回调。
     * @param onPaymentError 支付失败的回调。
     * @param onCancel 支付被取消的回调。
     */
    public final void payAlipay(Activity activity, String orderInfo, Function0<Unit> onSuccess, Function1<? super String, Unit> onPaymentError, Function0<Unit> onCancel)  {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderInfo, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The SDK call runs on a Bolts background thread and handleResult runs on the UI thread,
        // so the callbacks can safely touch views.
        Task.callInBackground(() -> alipayOrder(orderInfo, activity))
            .continueWith(map -> handleResult(onPaymentError, onSuccess, onCancel, map), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * 判断设备上是否安装了指定包名的应用。
     *
     * @param context 用于检查包信息的上下文。
     * @return 已安装返回 true，否则返回 false。
     */
    public final boolean isAvailable(Context context)  {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that case returns false.
            pm.getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        return true;
        } catch (PackageManager.NameNotFoundException e) {
        return false;
        }
    }
}
