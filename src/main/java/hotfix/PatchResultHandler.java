package hotfix;

import android.app.Application;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

// Reads the load result Tinker's loader hands the application (its return code; 0 = loaded).
public final class PatchResultHandler {
    public static int lastReturnCode;

    private PatchResultHandler() {
    }

    public static void handle(Application application, Intent resultIntent) {
        if (resultIntent != null) {
            lastReturnCode = ShareIntentUtil.getIntentReturnCode(resultIntent);
        }
    }
}
