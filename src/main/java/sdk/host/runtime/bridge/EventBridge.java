package sdk.host.runtime.bridge;

import android.os.Bundle;

// Where the host's events reach the analytics SDK: TrackingManager sets the one listener, which logs each event
// under its class name.
public final class EventBridge {

    public interface Listener {
        void onEvent(String className, int eventCode, Bundle params);
    }

    public static volatile Listener listener;

    public static void setListener(Listener listener) {
        EventBridge.listener = listener;
    }
}
