/*
 * Forwards each message to a weakly held Callback, and drops the message once that callback has
 * been garbage collected.
 */
package app.main.sdk.feature.audio.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {
    public WeakReference<Callback> callback;
    /**
     * No looper is passed, so the handler binds to the looper of the thread that creates it.
     */
    public MessageHandler(Callback callback){
        this.callback = new WeakReference<>(callback);
    }
    @Override
    public void handleMessage(Message msg) {
        if(callback.get()!=null){
            callback.get().handleMessage(msg);
        }
    }


    public interface Callback {
        void handleMessage(Message msg);
    }
}
