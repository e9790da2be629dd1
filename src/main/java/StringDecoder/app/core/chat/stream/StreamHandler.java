/*
 * Takes stream callbacks for one request. The first non-empty chunk in onMessage builds the
 * displayed record with only its first character and starts a chain of TypingTask steps on the
 * main thread. Later chunks only replace content, which the typing steps catch up to. onComplete
 * builds a separate final record from a whole text, and onError2 sets finished and closes the
 * socket so the next typing step completes the record.
 */
package StringDecoder.app.core.chat.stream;

import app.module.core.support.StringDecoder;
import StringDecoder.base.common.service.ActivityServiceAccess;
import app.base.core.chat.client.ChatStreamClient;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public class StreamHandler implements ChatStreamClient.StreamCallback<String> {
    /**
     * Gives access to the listener for every event, and to the processor's busy flag and sender.
     */
    public final ChatProcessor outer;
    public final ChatRecord request;

    /**
     * Stays null until the first non-empty chunk; TypingTask reads it, and its steps are only
     * scheduled after it is created.
     */
    public ChatRecord record = null;
    public boolean finished = false;
    /**
     * Holds the latest chunk, replaced rather than appended on each onMessage; it is the target
     * text the typing steps move toward.
     */
    public String content = null;

    public StreamHandler(ChatProcessor outer, ChatRecord request) {
        this.outer = outer;
        this.request = request;
    }

    public static String getContent(StreamHandler handler) {
        return handler.content;
    }

    public static ChatRecord getRecord(StreamHandler handler) {
        return handler.record;
    }

    public static boolean isFinished(StreamHandler handler) {
        return handler.finished;
    }

    @Override
    public void onComplete(String chunk) {
        // A null or empty chunk produces no record and no callback.
        if (TextUtils.isEmpty(chunk)) return;

        // Drop the suffix when the text ends with it
        String words =
                chunk.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                        chunk.substring(0, chunk.length()
                                - StringDecoder.decode(new byte[]{}, new byte[]{}).length())
                        : chunk;

        // A new record is built instead of updating the streamed one, so the listener gets the
        // final text separately from the typing animation.
        ChatRecord last_record = new ChatRecord(
                ActivityServiceAccess.get().getSessionId(), 0,
                System.currentTimeMillis(),
                words, 0);
        last_record.status = 0;

        if (request != null) {
            last_record.msgId = request.id;
            last_record.answerRecordPosition = request.answerRecordPosition;
            // Only a positive answerRecordId replaces the id that the constructor set.
            if (request.answerRecordId > 0) {
                last_record.id = request.answerRecordId;
            }
        }

        if (record != null && !TextUtils.isEmpty(record.imageUrlUI))
        {
            // If there is an image URL, the record gets type 2
            last_record.type = 2;
        }

        // The API session, message and model values are copied only when a streamed record exists
        // and has a non-empty apiSessionId.
        if (record != null && !TextUtils.isEmpty(record.apiSessionId)) {
            last_record.setSessionIdMgsId(record.apiSessionId, record.apiMessageId, record.modelType);
        }

        if (outer.listener != null) {
            outer.listener.onRecordUpdated(last_record);
        }
    }

    // Notifies the listener unless this is the first step, then schedules the next typing step
    public void notifyRecord(boolean delay) {
        // Each call posts a new TypingTask 150 ms later on the main looper; every step that does
        // not end calls back here with false, which forms the typing loop.
        Handler main_handler = new Handler(Looper.getMainLooper());

        if (this.outer.listener != null && !delay) {
            this.outer.listener.onRecordFinished(record);
        }

        main_handler.postDelayed(new TypingTask(this), 150);
    }

    @Override
    public void onWaiting(String key, String err_info) {
        if (outer.listener != null) {
            // Only one decoded key is reported, as error code 1; any other key is ignored.
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                outer.listener.onError(1, err_info);
            }
        }
    }

    @Override
    public void onError2(int bot_error, String err_key, String err_info) {

        // bot_error is not passed on; the error key goes through dispatchStatus as a status
        // keyword.
        ChatProcessor.handleStatus(outer, err_key, err_info, request);

        // Setting finished makes the next pending typing step complete the record instead of
        // typing further.
        finished = true;
        ChatProcessor.getSender(outer).closeSocketAsync();
    }

    @Override
    public void onMessage(String chunk, String session_id, String message_id, String model_type) {

        // The first non-empty chunk creates the record and starts typing it out
        if (record == null && !TextUtils.isEmpty(chunk)) {

            // The record starts with just the first character, for example "H" when the chunk is
            // "Hello", while content keeps the whole chunk.
            record = new ChatRecord(
                    ActivityServiceAccess.get().getSessionId(), 0,
                    System.currentTimeMillis(), chunk.substring(0, 1), 0);

            record.apiSessionId = session_id;
            record.apiMessageId = message_id;
            record.modelType = model_type;
            content = chunk;
            record.uiStatus = 1;

            if (request != null) {
                record.msgId = request.id;
                record.answerRecordPosition = request.answerRecordPosition;
                if (request.answerRecordId > 0) {
                    record.id = request.answerRecordId;
                    record.isWaitAnswer = false;
                }
            }

            if (outer.listener != null) {
                outer.listener.onRecordCreated(record);
            }
            // true skips onRecordFinished here because onRecordCreated has just delivered the
            // record.
            notifyRecord(true);
        } else {
            // Any chunk that does not create the record, an empty one included, replaces content.
            content = chunk;
        }
    }

    @Override
    public void onFinish(String message) {

        if (outer.listener != null) {
            // The record can still be null here if no non-empty chunk arrived.
            outer.listener.onContentUpdated(record, message);
        }
    }
}
