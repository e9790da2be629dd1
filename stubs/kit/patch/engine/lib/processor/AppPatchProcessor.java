// Stands for Tinker's UpgradePatch (com.tencent.tinker.lib.patch.UpgradePatch) under the renamed name the code
// uses; keeps the real patch processor.
package kit.patch.engine.lib.processor;

import com.tencent.tinker.lib.patch.UpgradePatch;

public class AppPatchProcessor extends UpgradePatch {
}
