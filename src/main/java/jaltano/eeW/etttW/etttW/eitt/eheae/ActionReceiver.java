package jaltano.eeW.etttW.etttW.eitt.eheae;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Closes the permission guide on the broadcasts GuideManager registers it for.
public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GuideManager.getInstance().close();
    }
}
