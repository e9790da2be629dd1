// Stands for Tinker's UpgradePatchRetry (com.tencent.tinker.lib.util.UpgradePatchRetry) under the renamed
// names the code uses: with(context) is getInstance(context), setPatchEnabled is setRetryEnable.
package kit.patch.engine.lib.core;

import android.content.Context;

import com.tencent.tinker.lib.util.UpgradePatchRetry;

public final class PatchCore {
    private final UpgradePatchRetry retry;

    private PatchCore(UpgradePatchRetry retry) {
        this.retry = retry;
    }

    public static PatchCore with(Context context) {
        return new PatchCore(UpgradePatchRetry.getInstance(context));
    }

    public void setPatchEnabled(boolean enabled) {
        retry.setRetryEnable(enabled);
    }
}
