package sdk.account.core.login.step;

import android.content.Context;

public interface EventListener {
    /**
     * Receives an event.
     * 
     * @param context Context
     * @param event   int
     * @param eventId String
     */
    void onEvent(Context context, int event, String eventId);
}
