/*
 * Runs a chat screen: the user's questions and streamed answers are shown in a RecyclerView, and
 * the questions go out through a ChatProcessor that reports progress back through the ChatListener
 * callbacks. Sending builds a record from the input box or from an existing record and passes it
 * to the presenter, with either the adapter's whole history or a single request object. Each
 * callback that touches the list moves onto the hosting activity's lifecycleScope, finds its
 * record with indexOf, and refreshes only that row. The send button's view tag stores the
 * send-allowed state: setSendIconState writes it and onSendClick reads it. onBindingCreated must
 * run first, because it assigns the lateinit adapter and the presenter that every later method
 * uses.
 */
package app.feature.assistant.impl

import app.analytics.core.events.EventBuilder
import StringDecoder.app.main.chat.databinding.FragmentChatBinding
import StringDecoder.app.core.chat.stream.ChatListener
import StringDecoder.app.core.chat.stream.ChatProcessor as ChatPresenter
import StringDecoder.base.common.service.ActivityServiceAccess
import app.module.core.support.StringDecoder
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.listener.OnUpFetchListener
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import app.common.ui.base.BindingFragment as BaseBindingFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

import trade.cleanup.matrices.base.bean.chat.ChatRecord

/**
 * Acts as the presenter's listener and as the up-fetch listener of the adapter's up-fetch module,
 * and registers itself for both in onBindingCreated.
 */
class ChatFragment : BaseBindingFragment<FragmentChatBinding>(), ChatListener,
    OnUpFetchListener {
    /**
     * Height of the last item measured by updateItemHeight; one value is shared across all
     * positions, so measuring a different row also counts as a change.
     */
    private var lastHeight = 0

    /**
     * The adapter's up-fetch module, captured in onBindingCreated; onUpFetch sets its fetching
     * flag.
     */
    private lateinit var selectionController: BaseUpFetchModule

    private lateinit var adapter: ChatAdapter

    /**
     * Created in onBindingCreated with this fragment as its listener; it stays null until then,
     * and sendMessage dereferences it with !!.
     */
    private var chatPresenter: ChatPresenter? = null

    /**
     * Set only while sendMessage is resending an existing record; it makes the request body a
     * single object instead of the built history, and is cleared again after sendRequest.
     */
    private var pendingAnswer = false

    /**
     * Nullable copy of the view binding; every view access goes through ?. so calls made before
     * binding, or without a binding, do nothing.
     */
    private var fragmentBinding: FragmentChatBinding? = null

    /**
     * Taken from the most recent record reported by onRecordCreated and copied into the next new
     * record, so a follow-up question carries the previous session id.
     */
    private var sessionId: String? = null

    /**
     * Paired with sessionId: the latest apiMessageId, attached to the next question that
     * sendMessage builds.
     */
    private var apiMessageId: String? = null

    /**
     * Initial records read from the arguments; replaced only when the argument is a MutableList.
     */
    private var messages: MutableList<ChatRecord> = ArrayList<ChatRecord>()

    /**
     * Passed to the ChatAdapter constructor; an argument of -1 falls back to ColorIds.DEFAULT.
     */
    private var initialCount = ColorIds.DEFAULT
    /**
     * Drawable resource for the send button; an argument of -1 falls back to TaskIds.DEFAULT.
     */
    private var avatarResId = TaskIds.DEFAULT

    /**
     * Entry-point key from the arguments; it picks the analytics event name in onSendClick and is
     * passed to sendRequest.
     */
    private var source = ""

    // Kept out of the build: these members come from another version of this screen (image messages, quoted
    // answers); its presenter, views and resources are nowhere in this tree.
    /*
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
    */

    fun onSendClick(view: View) {
        // A String tag equal to this decoded value means setSendIconState has marked sending as
        // blocked, so the user gets a toast instead of a second request.
        if (view.tag is String
            && StringDecoder.decode(byteArrayOf(), byteArrayOf()) == view.tag as String
        ) {
            ToastUtils.showShort(ChatToasts.WAIT_FOR_REPLY)
        } else {
            // An empty string makes sendMessage read and trim the input box itself.
            sendMessage("")
        }

        val event: EventBuilder
        val eventName: String
        // The analytics name depends on source: one source value gives the first name, two other
        // values give the second, and any other source returns without sending an event.
        if (source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            event = EventBuilder()
            eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            if (source != StringDecoder.decode(byteArrayOf(), byteArrayOf())
                && source != StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) {
                return
            }
            event = EventBuilder()
            eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The chosen name goes into the event's source field before it is built and sent.
        event.source = eventName
        event.build().send()
    }

    fun scrollToBottom() {
        // Posted so the scroll runs after the RecyclerView's pending layout pass and sees the
        // current item count and heights.
        fragmentBinding?.messageList?.post { scrollToLastItem(this) }
    }

    /**
     * Keeps a growing last row in view: for example, if the row at position grows from 120 to 180
     * px while it is the last visible item, the list scrolls by 180, the full new height rather
     * than the 60 px difference.
     */
    fun updateItemHeight(position: Int) {
        try {
            // The as-cast throws when the binding or layout manager is null; the catch below
            // swallows that case.
            val layoutManager = fragmentBinding?.messageList?.layoutManager as LinearLayoutManager
            val visibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val viewByPosition = layoutManager.findViewByPosition(position)
            // A position that is not laid out measures 0, which updates lastHeight but never
            // scrolls.
            val height = if (viewByPosition != null) viewByPosition.height else 0
            if (height != lastHeight) {
                lastHeight = height
                if (height != 0 && visibleItemPosition == position) {
                    fragmentBinding?.messageList?.scrollBy(0, height)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Activity 不存在、正在结束或没有窗口时返回 true
    val isActivityGone: Boolean
        get() {
            // Any exception counts as "not gone", so callers go on to touch the UI.
            try {
                val activity = getActivity()
                if (activity == null) return true
                if (activity.isFinishing) return true

                val window = activity.window
                if (window == null) return true
                return window.decorView == null
            } catch (e: Exception) {
                return false
            }
        }

    /**
     * Two passes pin the newest message: first its top is aligned with the list top, then it is
     * moved so its bottom sits 50 px above the list bottom.
     */
    fun scrollToLastItem(fragment: ChatFragment) {
        try {
            // Without a layout manager there is nothing to scroll; a missing binding also returns
            // here.
            if (fragment.fragmentBinding?.messageList?.layoutManager == null) return
            val layoutManager = fragment.fragmentBinding?.messageList?.layoutManager as LinearLayoutManager

            // With an empty adapter this is -1.
            val lastPosition = fragment.adapter.itemCount - 1

            // 先滚到最后一条
            layoutManager.scrollToPositionWithOffset(lastPosition, 0)

            // 再让最后一条的底部贴着列表底部
            val findViewByPosition = layoutManager.findViewByPosition(lastPosition)
            // The view exists only if the last item is already laid out; otherwise only the first
            // scroll applies.
            if (findViewByPosition != null) {
                val parent = fragment.fragmentBinding?.messageList?.measuredHeight

                val itemHeight = findViewByPosition.measuredHeight

                // Example: a list 1000 px tall and an item 300 px tall give an offset of 650, so
                // the item's bottom ends at 950. An item taller than the list gives a negative
                // offset.
                val offset = parent!! - itemHeight - 50

                layoutManager.scrollToPositionWithOffset(lastPosition, offset)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onRecordFinished(data: ChatRecord?) {
        // adapter 未初始化时这里直接抛出异常
        adapter
        // Callbacks may arrive from another thread, so the adapter is touched only inside the
        // activity's lifecycleScope, and nothing happens when the fragment has no activity.
        val activity = getActivity()
        if (activity != null) {
            activity.lifecycleScope.launch {
                // indexOf relies on ChatRecord equality; a record not in the list gives -1 and
                // only the scroll happens.
                val position = adapter.data.indexOf(data)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                }
                scrollToBottom()
            }
        }
    }

    /**
     * Appends a record by giving the adapter a new list (old data plus the record) rather than
     * changing the existing one, then scrolls to the end.
     */
    fun persistRecord(data: ChatRecord?) {
        if (data == null) return
        // Dropped when the activity is missing, finishing or has no window.
        if (!this.isActivityGone) {
            val activity = getActivity()
            if (activity != null) {
                activity.lifecycleScope.launch {
                    adapter.setList(adapter.data + data)
                    scrollToBottom()
                }
            }
        }
    }

    /**
     * Like onRecordFinished but without scrolling: only the matching row is redrawn.
     */
    override fun onRecordComplete(data: ChatRecord?) {
        val activity = getActivity()
        if (activity != null) {
            activity.lifecycleScope.launch {
                val position = adapter.data.indexOf(data)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onRecordCreated(data: ChatRecord?) {
        if (data == null) return
        if (!this.isActivityGone) {
            //这里记录一下值,用户下次发送的时候,需要把上一个message的id带上
            sessionId = data.apiSessionId
            apiMessageId = data.apiMessageId
            // Appends the record to the list; the row refresh below runs in its own coroutine, so
            // the record may not be found until the append coroutine has run.
            persistRecord(data)
            val activity = getActivity()
            if (activity != null) {
                activity.lifecycleScope.launch {
                    val position = adapter.data.indexOf(data)
                    if (position >= 0) {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    // The stream's status (ChatProcessor.dispatchStatus): its type 0-4 picks what ChatErrorSuspend shows
    override fun onStatusChanged(text: String?, type: Int, extra: String?) {
        if (isActivityGone) return
        val activity = getActivity()
        if (activity != null) {
            activity.lifecycleScope.launch {
                // Null text and extra are passed on as empty strings.
                ChatErrorSuspend(type, extra ?: "", this@ChatFragment, text ?: "")
            }
        }
    }

    //record为空时新建一条问答记录,否则使用已有记录重新问答
    //sendContent为空时读取输入框的内容,内容为空就不发送
    fun sendMessage(sendContent: String = "", record: ChatRecord? = null, updateIndex: Int = -1) {
        // While the presenter reports a recent stream, nothing is sent and the input box is left
        // as it is.
        if (chatPresenter?.isRecentlyStreamed() == true) {
            ToastUtils.showShort(ChatToasts.REQUEST_IN_PROGRESS)
            return
        }
        val content: String
        if (TextUtils.isEmpty(sendContent)) {
            // Only an empty sendContent reads the input box; trimming drops spaces and control
            // characters at both ends, so input made only of whitespace counts as empty.
            content = fragmentBinding?.messageInput?.text.toString().trim { it <= ' ' }
        } else {
            content = sendContent
        }
        try {
            if (!TextUtils.isEmpty(content)) {
                QMUIKeyboardHelper.hideKeyboard(fragmentBinding?.messageInput)
                // Single-message request body: the content under one decoded key plus a fixed
                // decoded key/value pair; it is used only when an existing record is being resent.
                val req = JSONObject()
                req.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
                req.put(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val contentObj: ChatRecord
                if (record == null) {
                    // A new question record with the user's session id from ActivityServiceAccess,
                    // the current time and the content; the two literal ints are constructor
                    // arguments whose meaning the ChatRecord type defines.
                    contentObj = ChatRecord(
                        ActivityServiceAccess.get().sessionId,
                        0,
                        System.currentTimeMillis(),
                        content,
                        1
                    )
                    contentObj.apiSessionId = sessionId
                    contentObj.apiMessageId = apiMessageId
                    // Marks the new row as awaiting an answer before it is shown, so the row
                    // displays that state at once.
                    contentObj.setWaitAnswer(true)
                    persistRecord(contentObj)
                    // Clears the input only for a new question; resending a record leaves the box
                    // as it is.
                    fragmentBinding?.messageInput?.setText("")
                    scrollToBottom()
                } else {
                    // Resending reuses the given record and switches the body to the single
                    // request object below.
                    pendingAnswer = true
                    contentObj = record
                }
                // Throws if onBindingCreated has not run; the catch at the end swallows it, so the
                // send is dropped without a message.
                val presenter = chatPresenter!!
                //构造请求body
                val requestArray: JSONArray? = if (pendingAnswer) {
                    JSONArray().put(req)
                } else {
                    // For a new question the whole visible history, built by the presenter from
                    // the adapter's data, is sent.
                    chatPresenter?.buildHistory(adapter.data)
                }
                presenter.sendRequest(requestArray, source, contentObj)
                // The default updateIndex of -1 skips this; a valid row index marks that row as
                // waiting.
                if (updateIndex > -1) {
                    markWaitingAnswer(updateIndex)
                }
                pendingAnswer = false
                // Blocks further sends until onAnswerCleared or onAnswerPosition turns the state
                // back on.
                setSendIconState(false)
            } else {
                // Shown when there is no text to send.
                ToastUtils.showShort(StringDecoder.decode(byteArrayOf(), byteArrayOf()) as CharSequence)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the waiting state: re-enables sending, has the adapter clear its last waiting row, and
     * scrolls to the end.
     */
    override fun onAnswerCleared(completeCode: Int) {
        if (isActivityGone) return
        val activity1 = getActivity()
        if (activity1 != null) {
            activity1.lifecycleScope.launch {
                setSendIconState(true)
                adapter.clearLastWaiting()
                scrollToBottom()
            }
        }
    }

    // Activity 不存在、正在结束或窗口不可见时返回 true
    val isRecentlyStreamed: Boolean
        get() {
            // Returns true when the activity is missing, finishing, has no window or decor view,
            // or its decor view is not VISIBLE; an exception gives false.
            try {
                val fragmentActivity = getActivity()
                if (fragmentActivity == null) return true

                if (fragmentActivity.isFinishing) return true

                val window = fragmentActivity.window
                if (window == null) return true

                val decorView = window.decorView
                if (decorView == null) return true
                return decorView.visibility != View.VISIBLE
            } catch (e: Exception) {
                return false
            }
        }

    /**
     * Called with the index of the row whose answer has arrived; an index outside 0 until size is
     * ignored.
     */
    override fun onAnswerPosition(postion: Int) {
        if (adapter.data != null) {
            if (adapter.data.size > postion && postion >= 0) {
                val fragmentActivity = getActivity()
                if (fragmentActivity != null) {
                    fragmentActivity.lifecycleScope.launch {
                        (adapter.getItem(postion) as ChatRecord).isWaitAnswer = false
                        (adapter.getItem(postion) as ChatRecord).uiStatus = 0
                        // Redraws the row after its waiting flag is cleared and uiStatus is set to
                        // 0, then re-enables sending.
                        adapter.notifyItemChanged(postion)
                        setSendIconState(true)
                    }
                }
            }
        }
    }

    override fun onUpFetch() {
        // Only a non-empty list sets the module's fetching flag; with no data the callback does
        // nothing.
        if (adapter.data?.firstOrNull() != null) {
            selectionController.isUpFetching = true
        }
    }

    private fun setClickListener(view: FragmentChatBinding) {
        view.sendButton.setOnClickListener { v -> onSendClick(v) }
    }

    private fun setupScrolling(view: FragmentChatBinding) {
        val fragmentActivity = getActivity()

        if (fragmentActivity != null) {
            // Showing or hiding the soft keyboard changes the list height, so each change scrolls
            // back to the newest message.
            KeyboardUtils.registerSoftInputChangedListener(fragmentActivity) { scrollToBottom() }
        }

        view.messageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag on the list hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    QMUIKeyboardHelper.hideKeyboard(recyclerView)
                }
            }
        })

        // A delayed scroll covers the first layout of the initial messages.
        view.messageList.postDelayed({ scrollToBottom() }, 100L)
    }

    override fun onBindingCreated(viewBinding: FragmentChatBinding, savedInstanceState: Bundle?) {
        fragmentBinding = viewBinding
        // The four arguments written by newInstance are read back here: the record list as a
        // Serializable, the source string, and two ints.
        val messagesWrapper = getArguments()?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        source = getArguments()?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // Bundle.getInt returns 0 for a missing key, so the elvis defaults apply only when there
        // are no arguments at all; an explicit -1 is mapped to the defaults just below.
        initialCount = getArguments()?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ColorIds.DEFAULT
        avatarResId = getArguments()?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: TaskIds.DEFAULT
        if (initialCount == -1) initialCount = ColorIds.DEFAULT
        if (avatarResId == -1) avatarResId = TaskIds.DEFAULT

        if (messagesWrapper is MutableList<*>)
            // Unchecked cast: the list's elements are taken to be ChatRecord without a check.
            messages = messagesWrapper as MutableList<ChatRecord>

        fragmentBinding?.sendButton?.setImageDrawable(
            ResourcesCompat.getDrawable(
                getResources(), avatarResId, null
            )
        )

        // The presenter must exist before any sending; it gets this fragment as its listener.
        chatPresenter = ChatPresenter(getContext(), this)
        adapter = ChatAdapter(initialCount)
        viewBinding.messageList.setAdapter(adapter)
        viewBinding.messageList.getItemAnimator()?.setChangeDuration(0L)
        // With the item animator removed, the frequent notifyItemChanged calls during streaming
        // redraw rows in place without a change animation.
        viewBinding.messageList.setItemAnimator(null)
        selectionController = adapter.upFetchModule
        selectionController.isUpFetchEnable = true
        selectionController.setOnUpFetchListener(this)

        // Needs the adapter assigned above, because adapter is lateinit and setMessages uses it at
        // once.
        setMessages(messages)
        setClickListener(viewBinding)
        setupScrolling(viewBinding)
    }

    /**
     * Called as answer text updates arrive; it redraws the matching row and keeps the end of the
     * list in view.
     */
    override fun onContentUpdated(data: ChatRecord?, text: String?) {
        // adapter 未初始化时这里直接抛出异常
        adapter
        val activity = getActivity()
        if (activity != null) {
            activity.lifecycleScope.launch {
                val position = adapter.data.indexOf(data)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                }
                scrollToBottom()
            }
        }
    }

    //UI界面销毁
    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter to pause when the fragment itself is destroyed.
        chatPresenter?.pause()
    }

    //UI界面销毁
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener before cancelling, so callbacks arriving after the view is gone do
        // not reach this fragment.
        chatPresenter?.setListener(null)
        chatPresenter?.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChatBinding.inflate(inflater)

    override fun onError(code: Int, message: String?) {
        // Errors are not shown while the activity is gone, finishing or not visible.
        if (isRecentlyStreamed) return
        val activityRef = getActivity()
        if (activityRef != null) {
            activityRef.lifecycleScope.launch {
                ToastUtils.showShort(message as CharSequence?)
            }
        }
    }

    /**
     * Replaces the whole list; a null list leaves the current rows unchanged.
     */
    fun setMessages(list: List<ChatRecord>?) {
        if (list != null) {
            adapter.setList(list)
            scrollToBottom()
        }
    }

    fun setSendIconState(enable: Boolean) {
        val ivSend = fragmentBinding?.sendButton
        if (ivSend == null) return

        // The tag is the only record of whether sending is allowed; onSendClick compares it with
        // one of these decoded values.
        ivSend.setTag(
            if (enable) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Redraws the row holding this record, if the record is in the list.
     */
    override fun onRecordUpdated(record: ChatRecord?) {
        val activity = getActivity()
        if (activity != null) {
            activity.lifecycleScope.launch {
                val position = adapter.data.indexOf(record)
                if (position >= 0) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Turns the waiting state on for an existing row, the opposite of onAnswerPosition; an index
     * out of range does nothing.
     */
    fun markWaitingAnswer(position: Int) {
        if (adapter.data != null) {
            if (adapter.data.size > position && position >= 0) {
                val fragmentActivity = getActivity()
                if (fragmentActivity != null) {
                    fragmentActivity.lifecycleScope.launch {
                        (adapter.getItem(position) as ChatRecord).isWaitAnswer = true
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Static access to the fragment's lateinit adapter; it throws if called before
         * onBindingCreated.
         */
        fun getAdapter(fragment: ChatFragment): ChatAdapter = fragment.adapter

        /**
         * Returns isActivityGone as it is: true when the activity is missing, finishing or has no
         * window.
         */
        fun isActivityAlive(fragment: ChatFragment): Boolean = fragment.isActivityGone

        fun updateHeightAt(fragment: ChatFragment, position: Int) = fragment.updateItemHeight(position)

        /**
         * Builds the fragment with its four arguments; the record list has to be a type the bundle
         * can store, such as a Serializable list, for onBindingCreated to read it back.
         */
        fun newInstance(
            key: String?,
            data: List<ChatRecord>?,
            color: Int,
            icon: Int
        ): ChatFragment {
            val fragment = ChatFragment()
            val args = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to key,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to data,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to color,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to icon
            )
            fragment.setArguments(args)
            return fragment
        }
    }
}
