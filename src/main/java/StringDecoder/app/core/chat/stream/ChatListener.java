package StringDecoder.app.core.chat.stream;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

// Receives the events of a streamed chat answer
public interface ChatListener {
    // === Status Events ===

    // Called with the status keyword, its status type and the text to show.
    void onStatusChanged(String status, int status_type, String header);

    // Called when the stream reports an error event.
    void onError(int code, String msg);

    // === Record and Content Events ===

    // Called once with the record created from the first non-empty chunk.
    void onRecordCreated(ChatRecord chatRecord);

    // Called with the current record and the message passed to onFinish.
    void onContentUpdated(ChatRecord chatRecord, String content);

    // Called after each typing step of the record.
    void onRecordFinished(ChatRecord chatRecord);

    // Called when the typed text has caught up and the record is done.
    void onRecordComplete(ChatRecord chatRecord);

    // Called when the full text of the answer has arrived.
    void onRecordUpdated(ChatRecord chatRecord);

    // === Answer and Position Tracking ===

    // Called with the request's answer position when it is positive.
    void onAnswerPosition(int record_position);

    // Called with 0 when the request has no answer position.
    void onAnswerCleared(int record_position);
}
