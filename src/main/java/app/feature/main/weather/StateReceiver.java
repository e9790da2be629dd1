/*
 * Lets a screen react to an on/off state sent by broadcast: Helper.broadcast sends an intent with
 * a boolean extra, Helper.register subscribes a receiver, and onReceive hands that boolean to the
 * subclass's onStateChanged. Each register should be matched by unregister on the same Context,
 * since Android throws when asked to unregister a receiver it does not hold.
 */
package app.feature.main.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.module.core.support.StringDecoder;

public abstract class StateReceiver extends BroadcastReceiver {
    public static final String ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_STATE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final Helper REGISTRY = new Helper();

    public abstract void onStateChanged(boolean z);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored, and an absent extra reads as false.
        if (TextUtils.equals(intent.getAction(), ACTION)) {
            onStateChanged(intent.getBooleanExtra(EXTRA_STATE, false));
        }
    }

    public static final class Helper {
        public Helper() {
        }

        public final void register(Context context, StateReceiver stateReceiver) {
            // The filter's action here and the action that broadcast sends are each decoded at
            // call time, not read from ACTION.
            context.registerReceiver(stateReceiver,
                    new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        public final void unregister(Context context, BroadcastReceiver broadcastReceiver) {
            context.unregisterReceiver(broadcastReceiver);
        }

        public final void broadcast(Context context, boolean z) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), z);
            context.sendBroadcast(intent);
        }
    }
}
