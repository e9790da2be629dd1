/*
 * Drives one streamed chat exchange. It builds a short history from the newest records, sends it
 * through a ChatStreamClient with a new StreamHandler bound to the request, and turns status
 * keywords from the stream into listener calls with a numeric status type. The busy flag is shared
 * with TypingTask through the static accessors. cancel closes the socket and pause calls
 * cancelAllMessages on the sender.
 */
package StringDecoder.app.core.chat.stream;

import app.base.core.chat.client.ChatStreamClient;
import app.feature.assistant.impl.PluralIds;
import app.module.core.support.StringDecoder;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

// The ChatProcessor class orchestrates the entire chat interaction
public class ChatProcessor {
    /**
     * Used only to load the localized text for one status keyword in dispatchStatus.
     */
    public Context context;

    public ChatStreamClient sender;
    public ChatListener listener;

    /**
     * TypingTask ends its typing chain at once while this is true, and resets it to false whenever
     * a chain ends.
     */
    public boolean busy = false;

    public ChatProcessor(Context context, ChatListener listener) {
        this.listener = listener;
        this.context = context;
        this.sender = new ChatStreamClient();
    }

    /**
     * Takes at most the last three records, oldest first: a list of 5 gives indices 2, 3 and 4,
     * and a list of 1 gives only index 0. Records that toJson rejects are skipped, so the array
     * can hold fewer than three, and a null or empty list gives an empty array.
     */
    public JSONArray buildHistory(List<ChatRecord> recordList) {
        JSONArray messages = new JSONArray();

        if (recordList != null) {
            if (recordList.size() > 2) {
                JSONObject a_msg = toJson(recordList.get(recordList.size() - 3));
                if (a_msg != null) messages.put(a_msg);
            }

            if (recordList.size() > 1) {
                JSONObject a_msg = toJson(recordList.get(recordList.size() - 2));
                if (a_msg != null) messages.put(a_msg);
            }

            if (recordList.size() > 0) {
                JSONObject a_msg = toJson(recordList.get(recordList.size() - 1));
                if (a_msg != null) messages.put(a_msg);
            }
        }

        return messages;
    }

    public final void sendRequest(JSONArray messages, String char_id, ChatRecord request) {

        System.currentTimeMillis();

        // Each call makes its own StreamHandler, so record and content state never carry over
        // between requests.
        sender.sendAfterAuth(messages, char_id, "", request, new StreamHandler(this, request));
    }

    /**
     * Runs in two steps: it first reports the answer position, then picks a status type by
     * matching the keyword against decoded constants; request must be non-null whenever the first
     * step runs.
     */
    public final void dispatchStatus(String keyword, String status_text, ChatRecord request) {
        if (listener == null) return;

        // The first constant skips position reporting; any other keyword sends a positive
        // answerRecordPosition, or 0 through onAnswerCleared.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword)) {
            int answer_position = request.answerRecordPosition;
            if (answer_position > 0) {
                listener.onAnswerPosition(answer_position);
            } else {
                listener.onAnswerCleared(0);
            }
        }

        // The first two constants map to type 0, the next three to types 2, 3 and 4, the sixth to
        // type 1 with localized text, and any other keyword to type 1 with the stream's text.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword)) {
                listener.onStatusChanged(keyword, 0, status_text);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword)) {
                listener.onStatusChanged(keyword, 2, status_text);
        }  else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword)) {
            if (listener == null) return;
            listener.onStatusChanged(keyword, 3, status_text);
        }  else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword)) {
            if (listener == null) return;
            listener.onStatusChanged(keyword, 4, status_text);
        }  else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(keyword)) {
            if (listener == null) return;
            // The stream's status_text is replaced by the localized string for this keyword only.
            listener.onStatusChanged(keyword, 1, context.getString(PluralIds.pluralThird));
        }   else {
            if (listener == null) return;
            listener.onStatusChanged(keyword, 1, status_text);
        }
    }

    public void cancel() {
        if (sender != null) {
            sender.closeSocketAsync();
        }
    }

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    public void pause() {
        if (sender != null) {
            sender.cancelAllMessages();
        }
    }

    public boolean isRecentlyStreamed() {
        // True only when the sender has recorded activity within the last 10000 ms; a
        // lastActivityTime of 0 counts as never. For example, activity 9 s ago gives true and 11 s
        // ago gives false.
        return (sender != null
                && sender.lastActivityTime > 0
                && System.currentTimeMillis() - sender.lastActivityTime <= 10000);
    }

    public void retry(JSONArray messages, String char_id, ChatRecord request) {
        // Resending through sendRequest gives the retry a new StreamHandler, so the earlier
        // handler's record is not reused.
        sendRequest(messages, char_id, request);
    }

    /**
     * Returns null for default or error records, or when anything in the try throws, a null record
     * included, since the catch takes every Exception. Otherwise it puts the content under one
     * key, then puts a key and role pair chosen by whether isSend is 1.
     */
    public JSONObject toJson(ChatRecord chatRecord) {

        try {
            if (!chatRecord.isDefault && !chatRecord.isErrorMsg) {
                JSONObject json_chat = new JSONObject();

                json_chat.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        chatRecord.content);

                String key;
                String role;
                if (chatRecord.isSend == 1) {
                    key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    role = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    key = StringDecoder.decode(new byte[]{}, new byte[]{});
                    role = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                json_chat.put(key, role);

                return json_chat;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static ChatStreamClient getSender(ChatProcessor processor) {
        return processor.sender;
    }

    public static void handleStatus(ChatProcessor processor, String keyword, String status_text, ChatRecord request) {
        processor.dispatchStatus(keyword, status_text, request);
    }

    /**
     * Returns the stored value so callers can use it inline.
     */
    public static boolean setBusy(ChatProcessor processor, boolean result) {
        processor.busy = result;
        return result;
    }

    public static boolean isBusy(ChatProcessor processor) {
        return processor.busy;
    }
}
