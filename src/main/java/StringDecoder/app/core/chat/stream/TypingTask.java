/*
 * Performs one step of the typing animation on the main thread. It compares the record's shown
 * text with the handler's full content, and either ends the chain or advances the shown text by a
 * step that grows with the remaining gap. A step that does not end the chain calls
 * notifyRecord(false), which notifies the listener and posts the next step 150 ms later.
 */
package StringDecoder.app.core.chat.stream;

import app.module.core.support.StringDecoder;

import android.text.TextUtils;

public class TypingTask implements Runnable {
    public final StreamHandler callback;

    public TypingTask(StreamHandler callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The text shown so far, compared against the handler's full content.
        String old_content =
                StreamHandler.getRecord(callback).content;
        // The chain ends when the handler is finished, the processor is busy, the content equals
        // the shown text plus the decoded suffix, or the content equals a non-empty shown text
        // that ends with that suffix.
        if (StreamHandler.isFinished(callback) || ChatProcessor.isBusy(callback.outer)
                || TextUtils.equals(StreamHandler.getContent(callback),
                old_content + StringDecoder.decode(new byte[]{}, new byte[]{}))
                || (TextUtils.equals(StreamHandler.getContent(callback), old_content) && !TextUtils.isEmpty(old_content)
                && old_content.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) )) {
            // Ending resets busy, sets uiStatus to 0 and reports the record as complete; no
            // further step is scheduled.
            ChatProcessor.setBusy(callback.outer, false);
            StreamHandler.getRecord(callback).uiStatus = 0;
            if (callback.outer.listener != null) {
                callback.outer.listener.onRecordComplete(StreamHandler.getRecord(callback));
            }

        } else {

            StreamHandler.getRecord(callback).uiStatus = 1;

            // The step grows with the gap: over 150 adds 15 characters, over 120 adds 12, over 100
            // adds 8, over 80 adds 6, over 50 adds 4, over 25 adds 3, over 8 adds 2, and over 0
            // adds 1. For example, 200 characters of content with 40 shown gives a gap of 160, so
            // 55 characters are shown next.
            if ((StreamHandler.getContent(callback).length() - old_content.length()) > 150) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 15);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 120) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 12);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 100) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 8);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 80) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 6);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 50) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 4);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 25) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 3);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 8) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 2);
            } else if ((StreamHandler.getContent(callback).length() - old_content.length()) > 0) {
                StreamHandler.getRecord(callback).content =
                        StreamHandler.getContent(callback).substring(0, old_content.length() + 1);
            } else {
                // Nothing left to type: add or remove the trailing suffix
                if (TextUtils.equals(StreamHandler.getContent(callback), StreamHandler.getRecord(callback).content)) {
                    // A gap of zero or less lands here; when no new text arrives and no stop
                    // condition holds, successive steps alternate between appending and removing
                    // the suffix.
                    StreamHandler.getRecord(callback).content = StreamHandler.getContent(callback)
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(StreamHandler.getContent(callback)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StreamHandler.getRecord(callback).content)) {
                    StreamHandler.getRecord(callback).content = StreamHandler.getContent(callback);
                }
            }

            // Every step that does not end the chain notifies the listener and schedules the next
            // step.
            callback.notifyRecord(false);
        }
    }
}
