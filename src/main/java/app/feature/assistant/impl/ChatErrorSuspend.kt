/*
 * Handles a chat failure by error code: 1 toasts the given message, 2 toasts a decoded text and
 * asks ActivityServiceAccess for a notification when it is not enabled, and 3 and 4 save an error
 * ChatRecord through the fragment. Other codes show nothing. Afterwards, when lastMsgID equals a
 * decoded value, the adapter's last item is cancelled and removed.
 */
package app.feature.assistant.impl

import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils

import trade.cleanup.matrices.base.bean.chat.ChatRecord

import StringDecoder.base.common.service.ActivityServiceAccess
import app.module.core.support.StringDecoder

internal fun ChatErrorSuspend(errorCode: Int, errorMessage: String, fragment: ChatFragment, lastMsgID: String) {
    if (errorCode == 1 && !TextUtils.isEmpty(errorMessage)) {
        if (!ChatFragment.isActivityAlive(fragment)) {
            ToastUtils.showShort(errorMessage as CharSequence)
        }
    } else if (errorCode == 2) {
        // requireContext below throws on a detached fragment, so the context check comes first.
        if (fragment.context != null) {
            ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()) as CharSequence)
            if (!ActivityServiceAccess.get().isEnabled()) {
                ActivityServiceAccess.get().showNotification(fragment.requireContext(), 2)
            }
        }
    } else if (errorCode == 3) {
        // Code 3 saves a fixed string resource, while code 4 saves errorMessage as given.
        val errorMsgRecord = ChatRecord(ActivityServiceAccess.get().sessionId, 0, System.currentTimeMillis(), fragment.getString(R.string.chat_error_message), 0)
        errorMsgRecord.isErrorMsg = true
        fragment.persistRecord(errorMsgRecord)
    } else if (errorCode == 4) {
        val errorMsgRecord = ChatRecord(ActivityServiceAccess.get().sessionId, 0, System.currentTimeMillis(), errorMessage, 0)
        errorMsgRecord.isErrorMsg = true
        fragment.persistRecord(errorMsgRecord)
    }
    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == lastMsgID) {
        // The size check keeps the index size - 1 from becoming -1 on an empty list.
        if (ChatFragment.getAdapter(fragment).data != null && ChatFragment.getAdapter(fragment).data.size > 0) {
            ChatFragment.getAdapter(fragment).cancelWaiterAndRemove(ChatFragment.getAdapter(fragment).data.get(ChatFragment.getAdapter(fragment).data.size - 1), ChatFragment.getAdapter(fragment).data.size - 1)
        }
    } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != lastMsgID) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == lastMsgID
    }
}
