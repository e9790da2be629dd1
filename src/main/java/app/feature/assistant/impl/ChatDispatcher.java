/*
 * Implements ChatNavigator: open wraps non-empty text in a one-element JSON array and sends it
 * through a new ChatProcessor whose events reach the caller via a ChatDispatcherListener, while
 * createFragment defers to ChatFragment's factory. INSTANCE is the shared object registered as the
 * service.
 */
package app.feature.assistant.impl;

import app.module.core.api.chat.ChatListener;
import app.module.core.api.chat.ChatNavigator;
import app.module.core.support.StringDecoder;
import StringDecoder.app.core.chat.stream.ChatProcessor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatDispatcher implements ChatNavigator {
    public static final ChatDispatcher INSTANCE = new ChatDispatcher();

    @Override
    public void open(Context context, String sessionId, String text, ChatListener callback) {
        try {
            // Empty text returns without sending or calling back; null text throws from length()
            // and is rethrown.
            if (text.length() > 0) {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The text also goes into a ChatRecord built with 1, passed to sendRequest beside
                // the array.
                ChatRecord record = new ChatRecord(text, 1);
                new ChatProcessor(context, createCallback(context, sessionId, callback)).sendRequest(new JSONArray().put(json), sessionId, record);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final ChatDispatcherListener createCallback(Context context, String sessionId, ChatListener callback) {
        return new ChatDispatcherListener(callback, sessionId,context);
    }

    @Override
    public Fragment createFragment(String sessionId, List<ChatRecord> messages, int roleId, int topicId) {
        return ChatFragment.Companion.newInstance(sessionId,messages,roleId,topicId);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes as is.
        throw (T) thrown;
    }
}
