package turW.tieheahs.etttW.etttW.WaWuihit;

import android.content.Context;
import android.content.Intent;

// Tells the app's own receivers of an account change.
public final class PackageBroadcaster {
    public static void send(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
