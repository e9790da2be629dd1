/*
 * Turns queued native-to-engine messages into one string and delivers it to the page through
 * JsEngine.loadUrl on the activity's UI thread. Notify messages and result messages each have
 * their own encoder. Each message is wrapped between a prefix and a suffix returned by
 * ProtectionUtils.encode, and the messages are written in list order. Encoding runs on the
 * caller's thread under this bridge's lock, and only the loadUrl call is posted to the UI thread.
 */
package com.chaos.engine.js.bridge;

import protection.runtime.strings.util.ProtectionUtils;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.BridgeMode;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NotifyMessage;
import com.chaos.library.ResultMessage;

import java.util.LinkedList;

public class MessageBridge extends BridgeMode {

    public MessageBridge() {
        // Result is discarded.
        ProtectionUtils.encode(new byte[]{}, new byte[]{});
    }

    public final String encodeNotifyMessages(LinkedList<NotifyMessage> mgs) {
        // Locking on this serialises concurrent encodes through the same bridge, so output from
        // two queues is never interleaved in one buffer.
        synchronized (this) {
            StringBuilder buffer = new StringBuilder();
            // An empty list yields an empty string, but the caller still posts a loadUrl with only
            // the leading text.
            for (NotifyMessage m : mgs) {
                buffer.append(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
                m.encodeToJs(buffer);
                buffer.append(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
            }
            return buffer.toString();
        }
    }

    public final String encodeResultMessages(LinkedList<ResultMessage> mgs) {
        synchronized (this) {
            StringBuilder buffer = new StringBuilder();
            for (ResultMessage m : mgs) {
                buffer.append(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
                m.encodeAsJsMessage(buffer);
                buffer.append(ProtectionUtils.encode(new byte[]{}, new byte[]{}));
            }
            return buffer.toString();
        }
    }

    @Override
    public void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> mgs) {
        final JsEngine engine = (JsEngine) queue.getEngine();
        // The string is built before posting, so the Runnable captures finished text rather than
        // the live list.
        final String encodedMessages = encodeNotifyMessages(mgs);
        // WebView methods must run on the UI thread, so the load is posted there and this method
        // returns before it runs.
        engine.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                engine.loadUrl(ProtectionUtils.encode(new byte[]{}, new byte[]{}) + encodedMessages);
            }
        });
    }


    @Override
    public void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> mgs) {
        // This follows the same path as the notify case, using the result-message encoder.
        final String encodedMessages = encodeResultMessages(mgs);
        final JsEngine engine = (JsEngine) queue.getEngine();
        engine.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                engine.loadUrl(ProtectionUtils.encode(new byte[]{}, new byte[]{}) + encodedMessages);
            }
        });
    }
}
