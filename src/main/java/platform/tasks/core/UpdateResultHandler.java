package platform.tasks.core;

import android.content.Context;

import app.sdk.device.util.PrefsHelper;
import turW.turW.ApiResponse;

// Keeps the outcome of an update check in the app's preferences (PrefsHelper): the code of the last check (0 answered,
// -1 no answer, -2 refused or not sent) and, from an answer, the newer version code on offer (0 for none).
public final class UpdateResultHandler {
    public static final String KEY_CODE = "update_check_code";
    public static final String KEY_VERSION = "update_offered_version";

    public static void handle(Context context, ApiResponse<Integer> result) {
        PrefsHelper.putInt(context, KEY_CODE, result.code);
        if (result.code == 0 && result.body != null) {
            PrefsHelper.putInt(context, KEY_VERSION, result.body);
        }
    }
}
