package app.feature.assistant.impl

import android.util.Log

import androidx.lifecycle.lifecycleScope

import common.chat.mvp.presenter.impl.ChatPresenter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import trade.cleanup.matrices.base.bean.chat.ChatRecord

class ChatFragment : BaseFragment<FragmentChatBinding>() {

    private fun scrollOnResume() {
        lifecycleScope.launchWhenResumed {
            scrollToRecord()
        }
    }

    private suspend fun scrollToRecord() {
        if (chatPresenter.records().isNotEmpty()) {
            chatPresenter.getReadRecordPosition()
                .let {
                    if (it > 0 && it < chatPresenter.records().size) {
                        layoutManager.scrollToPosition(it)
                    } else {
                        scrollToLastItem()
                    }
                }
        }
    }

    private fun scrollToLastItem() {
        layoutManager.scrollToPosition(chatPresenter.answerPosition() - 1 + chatPresenter.offset())
    }
    /**
    * 发消息
    */
    open fun sendMessage(msg: ChatRecord) {
        if (chatPresenter.answerPosition() > -1) {
            val position: Int =
                referPosition
            if (position > 0) {
                chatPresenter.answerPosition(position)
            }
        }
        binding.vMessageContent.setStatus(VreferContentInputBar.Mode.INIT)
        closeAnswerStatus()
        setSendIconState(false)
        if (msg.content.isNullOrEmpty()) {
            if (!msg.imageUrlUI.isNullOrEmpty()) {
                msg.type = 2
                msg.content = msg.imageUrlUI
            } else {
                showToast(R.string.not_record_audio)
                return
            }
        }
        chatPresenter.asyncAddRecord(msg, { msg, chatEntity ->
            if (!msg.imageUrlUI.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    while (true) {
                        chatPresenter.getRecordByUUID(msg.uuid)?.let { t ->
                            if (t.uiStatus == 0){
                                msg.msgId = t.msgId
                                msg.objectStorageUuid = t.objectStorageUuid
                                insertRecord(msg)
                                msg.msgId = null
                                msg.objectStorageUuid = null
                                msg.imageUrlUI = msg.content
                                chatPresenter.sendToServer2(msg)
                                return@launch
                            }
                        }
                        delay(500)
                        continue
                    }
                }
            } else {
                chatPresenter.sendToServer2(msg)
                viewLifecycleOwner.lifecycleScope.launch {
                    insertRecord(msg)
                }
            }

        }, {
            Log.i("ChatFragment", "sendMessage 发送失败：${it}")
        })

    }

    private suspend fun insertRecord(msg: ChatRecord) {
        if (msg.isSend == 0) {
            setSendIconState(true)
            chatAdapter.notifyItemChangedLast()
            if (msg.isErrorMsg) {
            }
        }
        if (msg.answerRecordPosition > 0) {
            if (chatPresenter.records() != null) {
                if (msg.answerRecordPosition < chatPresenter.records().size) {
                    chatAdapter.updateRecordAt(false, msg, msg.answerRecordPosition)
                    return
                }
            }
        }
        chatPresenter.addRecord(msg)
        scrollOnResume()
    }
    /**
     * 处理接收到的消息
     */
    open fun onReceived(msg: ChatRecord?, aiError: AiError?) {
        Log.d(TAG, "onReceived: 处理接收到的消息")
        lifecycleScope.launchWhenResumed {
            msg?.let {
                // 0内容是输入中,1内容是完整消息
                if (it.state == 0) {
                    chatAdapter.updateChatRecord2(it)
                } else if (it.state == 1) {
                    if (referPosition > 0) {
                        chatPresenter.answerPosition(referPosition)
                    }
                    insertRecordAlt(msg)
                }

                if (!it.isCanceled) {
                    when (it.uiStatus) {
                        0 -> {
                            if (it.answerRecordPosition > 0 && it.answerRecordPosition < chatAdapter.count) {
                                layoutManager.scrollToPosition(it.answerRecordPosition)
                            } else {
                                layoutManager.scrollToPosition(chatPresenter.answerPosition() - 1 + chatPresenter.offset())
                            }
                        }

                        1 -> {
                            layoutManager.scrollToPosition(chatAdapter.count - 1)
                        }
                    }
                }
            }
            aiError?.let { t ->
                this@ChatFragment.showToast(t.errorCode() ?: App.get().getString(R.string.Error_unknown))
            }
            setSendIconState(true)
        }
    }
    open suspend fun insertRecordAlt(msg: ChatRecord) {
        if (msg.isSend == 0) {
            chatAdapter.notifyItemChangedLast()
            if (msg.isErrorMsg) {
            }
        }
        if (msg.answerRecordPosition > 0) {
            if (chatPresenter.records() != null) {
                if (msg.answerRecordPosition < chatPresenter.records().size) {
                    chatAdapter.updateRecordAt(false, msg, msg.answerRecordPosition)
                    return
                }
            }
        }
        chatPresenter.addRecord(msg)
        scrollOnResume()
    }
    open suspend fun scrollToSentRecord(msg: ChatRecord) {
        // image messages show their image url as content
        if (!msg.imageUrlUI.isNullOrEmpty()) {
            msg.type = 2
            msg.content = msg.imageUrlUI
        }
        if (msg.answerRecordPosition > 0) {
            if (chatPresenter.records() != null) {
                if (msg.answerRecordPosition < chatPresenter.records().size) {
                    layoutManager.scrollToPosition(msg.answerRecordPosition)
                    setSendIconState(true)
                    return
                }
            }
        }
        layoutManager.scrollToPosition(chatPresenter.answerPosition() - 1 + chatPresenter.offset())
        scrollOnResume()
        setSendIconState(true)
    }
    open suspend fun scrollOnStatus(msg: ChatRecord) {
        when (msg.uiStatus) {
            0 -> {
                if (msg.answerRecordPosition > 0 && chatPresenter.records() != null && msg.answerRecordPosition < chatPresenter.records().size) {
                    layoutManager.scrollToPosition(msg.answerRecordPosition)
                } else {
                    layoutManager.scrollToPosition(chatPresenter.answerPosition() - 1 + chatPresenter.offset())
                }
            }
        }
    }
}
