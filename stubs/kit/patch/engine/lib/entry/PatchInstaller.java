// Stands for Tinker's TinkerInstaller (com.tencent.tinker.lib.tinker.TinkerInstaller) under the renamed name
// the code uses; hands on to the real installer.
package kit.patch.engine.lib.entry;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

public final class PatchInstaller {
    private PatchInstaller() {
    }

    public static Tinker install(ApplicationLike applicationLike, LoadReporter loadReporter,
            PatchReporter patchReporter, PatchListener listener,
            Class<? extends AbstractResultService> resultServiceClass, AbstractPatch upgradePatchProcessor) {
        return TinkerInstaller.install(applicationLike, loadReporter, patchReporter, listener,
                resultServiceClass, upgradePatchProcessor);
    }
}
