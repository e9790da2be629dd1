// Stand-in for the crash-recovery library's report upload screen (org.crashrecovery.service; no registry serves it):
// a plain activity that uploads nothing and closes at once.
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

public class CrashUploadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
