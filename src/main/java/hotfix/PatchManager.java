package hotfix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import runtime.app.context.AppContext;

// The app's patch service: a patch handed in before Tinker is installed waits until message 1 (sent once installed,
// again when the app is ready) hands it to Tinker's patch listener.
public final class PatchManager implements PatchService, Handler.Callback {
    public ApplicationLike applicationLike;
    public String pendingPatch;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    @Override
    public void applyPatch(String patchPath) {
        pendingPatch = patchPath;
        handler.sendEmptyMessage(1);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1 && pendingPatch != null && Tinker.isTinkerInstalled()) {
            Context context = AppContext.getContext();
            String path = pendingPatch;
            pendingPatch = null;
            TinkerInstaller.onReceiveUpgradePatch(context, path);
        }
        return true;
    }

    public static final class Holder {
        public static final PatchManager INSTANCE = new PatchManager();
    }
}
