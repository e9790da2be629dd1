// Stands for Tinker's TinkerLoadLibrary (com.tencent.tinker.lib.library.TinkerLoadLibrary) under the renamed
// name the code uses: loadFromPatch loads a native library from the installed patch, false when there is none.
package kit.patch.engine.lib.entry;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.library.TinkerLoadLibrary;

public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static boolean loadFromPatch(ApplicationLike applicationLike, String relativePath, String libName) {
        return TinkerLoadLibrary.loadLibraryFromTinker(applicationLike.getApplication(), relativePath, libName);
    }
}
