// Stands for Tinker's DefaultPatchListener (com.tencent.tinker.lib.listener.DefaultPatchListener) under the
// renamed name the code uses; keeps the real listener's checks.
package kit.patch.engine.lib.listener;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

public class AppPatchListener extends DefaultPatchListener {
    public AppPatchListener(Context context) {
        super(context);
    }
}
