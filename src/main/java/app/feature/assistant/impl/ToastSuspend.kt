/*
 * Shows errorMessage as a short toast only for error code 1 with non-empty text.
 */
package app.feature.assistant.impl

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils

internal fun ToastSuspend(errorCode: Int, errorMessage: String) {
    if (errorCode == 1 && !TextUtils.isEmpty(errorMessage)) {
        ToastUtils.showShort(errorMessage as CharSequence)
    }
}
