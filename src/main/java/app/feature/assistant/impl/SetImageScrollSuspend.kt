package app.feature.assistant.impl

import trade.cleanup.matrices.base.bean.chat.ChatRecord

internal fun SetImageScrollSuspend(record: ChatRecord, url: String, fragment: ChatFragment) {
    record.imageUrlUI = url
    // Use the answered record's position while it is still in the list, otherwise the last item
    if (record.answerRecordPosition > 0 && ChatFragment.getAdapter(fragment).riu() != null && record.answerRecordPosition
        < ChatFragment.getAdapter(fragment).riu().size
    ) {
        ChatFragment.getAdapter(fragment).ttt(record.answerRecordPosition)
        ChatFragment.updateHeightAt(fragment, record.answerRecordPosition)
    } else {
        ChatFragment.getAdapter(fragment).ttt(ChatFragment.getAdapter(fragment).teWi() - 1 + ChatFragment.getAdapter(
            fragment
        ).eeruWrs())
        ChatFragment.updateHeightAt(fragment, ChatFragment.getAdapter(fragment).teWi() - 1 + ChatFragment.getAdapter(fragment).eeruWrs())
    }
}
