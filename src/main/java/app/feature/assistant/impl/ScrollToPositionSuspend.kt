/*
 * Refreshes the chat row tied to a record and recalculates its height through
 * ChatFragment.updateHeightAt, so the adapter redraws the row after its content changes.
 */
package app.feature.assistant.impl

import trade.cleanup.matrices.base.bean.chat.ChatRecord

internal fun ScrollToPositionSuspend(record: ChatRecord, fragment: ChatFragment) {
    // Use the answered record's position while it is still in the list, otherwise the last item
    if (record.answerRecordPosition > 0 && ChatFragment.getAdapter(fragment).data != null && record.answerRecordPosition
        < ChatFragment.getAdapter(fragment).data.size
    ) {
        // A position of 0 fails the > 0 test and takes the fallback branch instead.
        ChatFragment.getAdapter(fragment).notifyItemChanged(record.answerRecordPosition)
        ChatFragment.updateHeightAt(fragment, record.answerRecordPosition)
    } else {
        // With itemCount 5 and headerLayoutCount 1, the fallback position is 5 - 1 + 1 = 5.
        ChatFragment.getAdapter(fragment).notifyItemChanged(ChatFragment.getAdapter(fragment).itemCount - 1 + ChatFragment.getAdapter(
            fragment
        ).headerLayoutCount)
        ChatFragment.updateHeightAt(fragment, ChatFragment.getAdapter(fragment).itemCount - 1 + ChatFragment.getAdapter(fragment).headerLayoutCount)
    }
}
