package app.feature.assistant.impl

import android.text.TextUtils

import jaltano.Wu.etttW.etttW.turW_2

internal fun ToastSuspend(errorCode: Int, errorMessage: String) {
    if (errorCode == 1 && !TextUtils.isEmpty(errorMessage)) {
        turW_2.iasiustah(errorMessage)
    }
}
