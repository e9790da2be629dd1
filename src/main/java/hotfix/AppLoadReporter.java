package hotfix;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

// The app's patch load reporter: keeps Tinker's default handling (clean a broken patch, retry).
public class AppLoadReporter extends DefaultLoadReporter {
    public AppLoadReporter(Context context) {
        super(context);
    }
}
