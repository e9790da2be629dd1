package app.client.sdk.pay

import android.content.Context
import app.client.sdk.Store
import app.client.sdk.StringRes
import app.core.base.module.pay.PayResultCallback
import app.sdk.core.pay.wechat.WxFallback

// The callbacks BarrageLoader hands to WeChat Pay and Alipay. onResult(key, message, code) reports a failed payment,
// onForward(key) a paid one.

/** WeChat Pay could not start (not installed, or the request failed): the payment failed. */
class PaySuccessAction(
    private val onResult: (String, String, String) -> Unit,
    private val key: String,
    private val context: Context
) : WxFallback {
    override fun onNotInstalled() {
        onResult(key, context.getString(StringRes.stringSecond), "")
    }

    override fun onError() {
        onResult(key, context.getString(StringRes.stringSecond), "")
    }
}

/** WeChat Pay's answer: paid goes on, an error is reported. */
class PayFailureAction(
    private val onForward: (String) -> Unit,
    private val key: String,
    private val onResult: (String, String, String) -> Unit,
    private val context: Context
) : PayResultCallback {
    override fun onSuccess() {
        onForward(key)
    }

    override fun onError(result: String?) {
        onResult(key, context.getString(StringRes.stringSecond), result ?: "")
    }
}

/** The pay page opened by scheme: its extra is kept until the payment comes back. */
class SaveStringAction(private val extra: String) : () -> Unit {
    override fun invoke(): Unit {
        Store.instance.pendingExtra = extra
        return Unit
    }
}

/** The pay page could not be opened by scheme: the payment failed with the given message. */
class SchemeFailureAction(
    private val onResult: (String, String, String) -> Unit,
    private val key: String,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(message: String): Unit {
        onResult(key, context.getString(StringRes.stringSecond), message)
        return Unit
    }
}

/** Alipay said paid. */
class StringForwardAction(private val onForward: (String) -> Unit, private val key: String) : () -> Unit {
    override fun invoke(): Unit {
        onForward(key)
        return Unit
    }
}

/** Alipay reported an error status: reported as a failure with the status, as a scheme failure is. */
typealias AlipayResultAction = SchemeFailureAction

/** The Alipay payment was cancelled. */
class StringLookupAction(
    private val onResult: (String, String, String) -> Unit,
    private val key: String,
    private val context: Context
) : () -> Unit {
    override fun invoke(): Unit {
        onResult(key, context.getString(StringRes.stringSecond), "")
        return Unit
    }
}
