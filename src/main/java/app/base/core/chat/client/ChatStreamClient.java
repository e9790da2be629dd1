/*
 * Streams a chat reply from a server over an SSE connection and passes its progress to a
 * StreamCallback. sendAfterAuth gets a token and hands it to sendRequest. sendRequest builds the
 * JSON body with buildRequestBody, schedules waiting and timeout messages on a main-thread
 * Handler, and opens the connection. Each incoming event goes through handleIncoming, which adds
 * text chunks to the shared buffer field, stores a final text in lastMessage, or maps a server
 * error through reportError. The callback, socket, buffer and lastMessage fields are instance
 * state that each new request overwrites or resets.
 */
package app.base.core.chat.client;

import StringDecoder.base.common.service.ActivityServiceAccess;
import app.base.core.account.SessionManager;
import app.base.core.chat.sse.SseConnection;
import app.base.core.chat.sse.SseEvent;
import app.base.core.chat.sse.SseListener;
import app.module.core.support.StringDecoder;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import host.base.env.AppEnv;

import okhttp3.RequestBody;
import okhttp3.Headers;
import okhttp3.MediaType;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trade.cleanup.matrices.base.bean.chat.ChatRecord;

public class ChatStreamClient {
    public static final String url;
    //错误信息常量
    public static final String authErrorText;
    public static final String networkErrorText;
    public static final String unknownErrorText;
    public static final String quotaErrorText;
    public static final String connectFailedText;
    public static final String closeFailedText;
    public static final String invalidInputText;

    /**
     * 消息超时等待时间
     **/
    public static int timeoutSeconds;
    /**
     * The two Handler message codes: one timeout message and repeated waiting notices, both
     * scheduled in scheduleTimeouts.
     */
    private static final int MSG_TIMEOUT = 2002;
    private static final int MSG_WAITING = 2003;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        url = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        authErrorText = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        invalidInputText = StringDecoder.decode(new byte[]{}, new byte[]{});
        connectFailedText = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        closeFailedText = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        networkErrorText = StringDecoder.decode(new byte[]{}, new byte[]{});
        quotaErrorText = StringDecoder.decode(new byte[]{}, new byte[]{});
        unknownErrorText = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // scheduleTimeouts adds 3 seconds to this value, so the default of 90 fires the timeout
        // after 93000 ms.
        timeoutSeconds = 90;
    }

    /**
     * Set by sendRequest; the Handler's waiting and timeout branches reach the caller only through
     * this field.
     */
    public StreamCallback callback;
    public String errorMessage = "";
    public String fallbackText;
    public long lastActivityTime = 0;
    public Handler handler;
    public SseConnection socket;
    /**
     * Holds every type-1 chunk joined together. It is reset when the connection opens and when an
     * error event arrives.
     */
    public String buffer;
    /**
     * Holds the text of the last type-2 message. onClosed reports it in place of buffer when it is
     * not empty.
     */
    public String lastMessage;
    public String appName;

    public ChatStreamClient() {
        new HashMap<>();
        fallbackText = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs on the main looper, so onWaiting and the timeout onError2 reach the callback on the
        // main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Sent three times per request, at 10, 30 and 60 seconds, unless an event or
                    // close removes it first.
                    case MSG_WAITING:
                        if (callback != null) {
                            callback.onWaiting(StringDecoder.decode(new byte[]{}, new byte[]{}), fallbackText);
                        }
                        break;
                    case MSG_TIMEOUT:
                        if (callback != null) {
                            // The timeout is reported as code 20003 only when a callback is set.
                            // The pending messages are cleared and the socket is closed either
                            // way.
                            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                            callback.onError2(20003, StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
                        }
                        // Removes the waiting messages still queued, so no onWaiting follows the
                        // timeout error.
                        handler.removeCallbacksAndMessages(null);
                        closeSocketAsync();
                        break;
                }
            }
        };
        buffer = "";
        lastMessage = "";
        new ArrayList<>();
        appName = AppEnv.getAppName();
    }

    public void sendAfterAuth(final JSONArray messages, final String type, final String device,
                              final ChatRecord chatRecord, final StreamCallback callback) {
        String ts;
        try {
            // Any exception while reading the token counts as no token, and the request is not
            // sent.
            ts = ActivityServiceAccess.get().getText(AppEnv.getContext2(), "");
        } catch (Exception e) {
            e.printStackTrace();
            ts = null;
        }
        if (ts == null) {
            if (callback != null) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Code 20001 means no token could be read; nothing is scheduled or connected in
                // that case.
                callback.onError2(20001, authErrorText, errorMessage);
            }
            return;
        }
        sendRequest(messages, type, ts, chatRecord, callback);
    }

    /**
     * 开始链接请求服务端
     */
    public final void sendRequest(final JSONArray messages, final String type, final String token,
                                  final ChatRecord chatRecord, final StreamCallback<String> callback) {
        final JSONObject map = buildRequestBody(messages, type);
        // The ids from an earlier reply are added only when apiSessionId is non-empty. If put
        // fails, the request still goes out without them.
        if (chatRecord != null && !TextUtils.isEmpty(chatRecord.apiSessionId)) {
            try {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chatRecord.apiSessionId);
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), chatRecord.apiMessageId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String jsonMapString = map.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonMapString);
        // Must be stored before scheduleTimeouts, because the Handler reads this field when its
        // messages fire.
        this.callback = callback;
        scheduleTimeouts();

        // The listener uses the callback passed to this call, while the Handler uses the field.
        // The two differ only if a later request replaces the field.
        SseListener sseListener = new SseListener() {
            @Override
            public void onComment(String s) {
            }

            @Override
            public void onEvent(String s, SseEvent text) {
                // Removes every pending timeout and waiting message. After the first event no
                // timeout stays armed for this request.
                removePendingMessages();
                handleIncoming(s, text, callback);
            }

            @Override
            public void onClosed() {
                removePendingMessages();
                if (socket != null) {
                    socket.close();
                }
                if (null != callback) {
                    // Prefers the final type-2 text. If none came, the joined chunks are used:
                    // chunks "He" and "llo" with no type-2 give onComplete("Hello").
                    String lastMsg = TextUtils.isEmpty(lastMessage) ? buffer : lastMessage;
                    callback.onComplete(lastMsg);
                }
            }

            @Override
            public void onError(Throwable ex) {
                // Reports code 20002 with the exception's message. This path does not close the
                // socket.
                removePendingMessages();
                if (null != callback) {
                    callback.onError2(20002, StringDecoder.decode(new byte[]{}, new byte[]{}), ex.getMessage());
                }
            }

            @Override
            public void onOpen() {
                // Clears text left from an earlier stream on this instance, so buffer only joins
                // chunks of the current one.
                buffer = "";
                lastMessage = "";
            }
        };
        Headers.Builder headersBuilder = new Headers.Builder();
        String tokenHeader = StringDecoder.decode(new byte[]{}, new byte[]{});
        // OkHttp takes no header without a name, and this name is a hidden string
        if (!tokenHeader.isEmpty()) headersBuilder.add(tokenHeader, token);
        Headers headers = headersBuilder.build();
        SseConnection.Builder builder = new SseConnection.Builder(sseListener, URI.create(url));
        builder.headers(headers);
        builder.method(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.body(requestBody);
        // Kept in a field so that onClosed and closeSocketAsync can close this connection later.
        socket = builder.build();
        socket.connect();
    }

    /**
     * Removes only the two timer codes, while cancelAllMessages also drops any Runnable posted to
     * the handler.
     */
    public final void removePendingMessages() {
        handler.removeMessages(MSG_TIMEOUT);
        handler.removeMessages(MSG_WAITING);
    }

    public void cancelAllMessages() {
        handler.removeCallbacksAndMessages(null);
    }

    public void closeSocketAsync() {
        if (socket == null) return;
        // close on a worker thread instead of the main thread
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads the field again inside the thread, because it may have changed between
                    // the check above and the run.
                    if (socket != null) socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    /**
     * 错误返回处理
     */
    public final void reportError(int error, String errMessage, StreamCallback<String> callback) {
        // Does nothing without a callback, since the mapped text would have nowhere to go.
        if (callback == null) return;
        // Any code not listed keeps this text and passes the server's message through unchanged.
        String errText = unknownErrorText;
        switch (error) {
            case 44081:
                errText = quotaErrorText;
                break;
            case 10005:
                errText = networkErrorText;
                break;
            case 60004:
                errText = closeFailedText;
                break;
            // Both 60001 and 80000 map to the connect-failed text. A missing code arrives as 0
            // from optInt and falls to the default.
            case 60001:
            case 80000:
                errText = connectFailedText;
                break;
            case 44082:
                errText = invalidInputText;
                // For 44082 the server's message is replaced by a fixed text, not passed through.
                errMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        callback.onError2(error, errText, errMessage);
    }

    /**
     * 处理服务端推动消息
     */
    public final void handleIncoming(String type, SseEvent text, StreamCallback<String> callback) {
        // Only two event types are handled; every other event name is ignored.
        if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String message = text.getData();
            // An empty data payload produces no callback and does not change buffer.
            if (TextUtils.isEmpty(message)) return;

            String dataText = message;
            // Defaults to type 1, so a payload that is not wrapped like a JSON object is treated
            // as a plain text chunk.
            int messageType = 1;
            String messageId = null;
            String messageTime = null;
            String sessionId = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (message.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && message.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    // If parsing fails partway, the fields read before the failure keep their
                    // values. If the text field itself is missing, dataText stays the raw message.
                    final JSONObject object = new JSONObject(message);
                    dataText = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        messageType = object.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        messageTime = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        messageId = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        sessionId = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (messageType == 1) {
                // The whole buffer is sent each time, not just the new chunk: "He" then "llo"
                // gives onMessage("He") and then onMessage("Hello").
                buffer += dataText;
                if (callback != null) {
                    callback.onMessage(buffer, messageTime, messageId, sessionId);
                }
            } else if (messageType == 2) {
                // A type-2 message does not touch buffer. Any type other than 1 or 2 is dropped.
                if (null != callback) callback.onFinish(dataText);
                lastMessage = dataText;
            }
        } else if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Both fields are reset even when no callback is set, so a close after an error
            // completes with an empty string.
            buffer = "";
            lastMessage = "";
            if (null != callback) {
                String messageText = text.getData();
                if (!TextUtils.isEmpty(messageText)) {
                    try {
                        JSONObject object = new JSONObject(messageText);
                        reportError(
                                object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                callback
                        );
                    } catch (JSONException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Builds the top-level request: messages, package name, session key and type, plus a nested
     * object with device token, client info, version code, channel, device model, package name
     * and, when set, appName.
     */
    public final JSONObject buildRequestBody(JSONArray messages, String type) {
        final JSONObject map = new JSONObject();
        try {
            // This runs first, so an exception here returns an empty object. Any later failure
            // returns only the keys put before it.
            String session_key = SessionManager.getInstance().getSessionKey(AppEnv.getContext2());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), messages);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppEnv.getContext2().getPackageName());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session_key);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            JSONObject app = new JSONObject();
            app.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnv.getDeviceToken());
            app.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnv.getClientInfo());
            app.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnv.getVersionCode());
            app.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppEnv.getChannelId());
            app.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            app.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppEnv.getContext2().getPackageName());
            if (!TextUtils.isEmpty(appName)) {
                app.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appName);
            }
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    public final void scheduleTimeouts() {
        // The timeout uses timeoutSeconds, while the waiting marks are fixed. The messages are
        // added to any already queued; nothing is cleared here.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, (timeoutSeconds + 3) * 1000L);
        handler.sendEmptyMessageDelayed(MSG_WAITING, 10000L);
        handler.sendEmptyMessageDelayed(MSG_WAITING, 30000L);
        handler.sendEmptyMessageDelayed(MSG_WAITING, 60000L);
    }

    /**
     * Calls arrive in this order for one stream: onWaiting at each waiting mark, onMessage per
     * chunk, onFinish for a type-2 message, then onComplete on close. onError2 carries 20001,
     * 20002, 20003 or a server code from reportError.
     */
    public interface StreamCallback<T> {
        void onWaiting(String text, String fallbackText);

        void onComplete(String lastMessage);

        void onMessage(String buffer, String messageTime, String messageId, String sessionId);

        void onFinish(String data);

        void onError2(int error, String errorText, String errMessage);
    }


}
