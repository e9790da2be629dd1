package hotfix;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

// The app's patch reporter: keeps Tinker's default handling of patch results.
public class AppPatchReporter extends DefaultPatchReporter {
    public AppPatchReporter(Context context) {
        super(context);
    }
}
