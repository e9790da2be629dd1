/*
 * Creates a server order for an equity record and passes the returned payload to a payment flow,
 * reporting every outcome through the caller's callbacks, each keyed by key. A connectivity check
 * runs first. The order request then runs on the IO dispatcher, and its failures are mapped to
 * onResult and onFeedback calls. On success, type 43 goes to WeChat pay and other types go to an
 * Alipay payment or scheme flow on an Activity.
 */
package app.client.sdk.pay

import android.app.Activity
import android.content.Context
import app.client.sdk.StringRes
import app.client.sdk.Store
import sdk.util.device.network.ConnectivityUtil
import app.analytics.core.events.EventLog as Logger
import app.equity.data.model.EquityCountRecord
import app.sdk.core.model.OrderInfo as PayOrder
import sdk.common.core.http.ApiException
import app.sdk.core.pay.alipay.PayHelper
import app.sdk.core.pay.wechat.WxPayManager
import app.sdk.core.pay.api.TableBuilder
import app.module.core.support.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.app.context.AppContext

/**
 * Holds no state, so each call is independent of the others.
 */
class BarrageLoader {

    /**
     * Must run inside a coroutine; callbacks run on the caller's dispatcher, because only the
     * order request switches to IO.
     */
    suspend fun loadAndDispatch(
        record: EquityCountRecord,
        type: Int,
        key: String,
        onResult: (String, String, String) -> Unit,
        onFetch: ((String) -> Unit)?,
        onForward: (String) -> Unit,
        onFeedback: ((String, Boolean, String?) -> Unit)?,
        onReset: (() -> Unit)?,
        context: Context,
        extra: String
    ) {
        val ctx = AppContext.getContext2()
        // Returning here skips onFetch and onFeedback, so an offline call reports only through
        // onResult.
        if (!ConnectivityUtil.isNetworkConnected(ctx)) {
            onResult(key, ctx.getString(StringRes.stringFirst), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        var actualType = type
        // A repeated record asks for type 53 instead of 52; this changes only the order request,
        // not the payment branch below.
        if (record.isRepeated && type == 52) actualType = 53

        // Fires only after connectivity passes and before the network request starts.
        onFetch?.invoke(key)
        val order = try {
            withContext(Dispatchers.IO) {
                TableBuilder.INSTANCE.createOrder(record.equityId, actualType.toString(), record.isRepeated, "")
            }
        } catch (e: ApiException) {
            val details = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.code +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            // Falls back to the resource string when the exception has no message; only the else
            // branch uses it.
            val errMsg = e.message ?: ctx.getString(StringRes.stringSecond)
            // For 10031 and 10035 the third onResult argument is the numeric code; 10035 also
            // calls onReset before onResult.
            when (e.code) {
                10031 -> {
                    Logger.logMessage(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val dec = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    onResult(key, dec, e.code.toString())
                    onFeedback?.invoke(key, false, dec)
                }
                10035 -> {
                    Logger.logMessage(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val dec = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    onReset?.invoke()
                    onResult(key, dec, e.code.toString())
                    onFeedback?.invoke(key, false, dec)
                }
                else -> {
                    onResult(key, ctx.getString(StringRes.stringSecond), e.code.toString())
                    onFeedback?.invoke(key, false, errMsg)
                }
            }
            return
        } catch (e: Exception) {
            onResult(key, ctx.getString(StringRes.stringSecond), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            onFeedback?.invoke(key, false, ctx.getString(StringRes.stringSecond))
            return
        }

        // A null or empty payload is reported the same way as a generic exception.
        if (order.isNullOrEmpty()) {
            onResult(key, ctx.getString(StringRes.stringSecond), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            onFeedback?.invoke(key, false, ctx.getString(StringRes.stringSecond))
            return
        }

        // Positive feedback means the order was created, not that payment succeeded; payment
        // outcomes arrive later through the action objects.
        onFeedback?.invoke(key, true, null)
        val logText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + order
        Logger.logMessage(logText, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Tests the original type, so a repeated 52 promoted to 53 still takes the else branch, as
        // does any type other than 43.
        if (type == 43) {
            // Combines app, merchant and token values from Store with the server payload.
            val payOrder = PayOrder(
                Store.instance.appId,
                Store.instance.merchantId,
                Store.instance.accessToken,
                order
            )
            WxPayManager.INSTANCE.pay(
                context,
                payOrder,
                PaySuccessAction(onResult, key, context),
                PayFailureAction(onForward, key, onResult, context)
            )
        } else {
            // Alipay and scheme flows need an Activity; a plain Context reports failure through
            // onResult only, after feedback already said true.
            val activity = context as? Activity
            if (activity != null) {
                // When times is 4, the payload opens a scheme, and SaveStringAction receives extra
                // instead of a payment callback.
                if (record.times == 4) {
                    PayHelper.INSTANCE.openScheme(
                        activity,
                        order,
                        SaveStringAction(extra),
                        SchemeFailureAction(onResult, key, context)
                    )
                } else {
                    PayHelper.INSTANCE.payAlipay(
                        activity,
                        order,
                        StringForwardAction(onForward, key),
                        AlipayResultAction(onResult, key, context),
                        StringLookupAction(onResult, key, context)
                    )
                }
            } else {
                onResult(key, context.getString(StringRes.stringSecond), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

}
