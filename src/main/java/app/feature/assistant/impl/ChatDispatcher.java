package app.feature.assistant.impl;

import app.feature.assistant.api.chat.ChatCallback;
import app.feature.assistant.api.chat.ChatService;
import app.module.core.support.StringDecoder;
import app.feature.assistant.impl.request.ChatRequest;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public final class ChatDispatcher implements ChatService {
    public static final ChatDispatcher INSTANCE = new ChatDispatcher();

    @Override
    public void sendMessage(Context context, String sessionId, String text, ChatCallback callback) {
        try {
            if (text.length() > 0) {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                ChatRecord record = new ChatRecord(text, 1);
                new ChatRequest(context, createCallback(context, sessionId, callback)).send(new JSONArray().put(json), sessionId, record);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final ChatDispatcherListener createCallback(Context context, String sessionId, ChatCallback callback) {
        return new ChatDispatcherListener(callback, sessionId,context);
    }

    @Override
    public Fragment createChatFragment(String sessionId, List<ChatRecord> messages, int roleId, int topicId) {
        return ChatFragment.Companion.newInstance(sessionId,messages,roleId,topicId);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
