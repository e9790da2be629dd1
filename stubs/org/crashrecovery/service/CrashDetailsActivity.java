// Stand-in for the crash-recovery library's crash details screen (org.crashrecovery.service; no registry serves it):
// a plain activity that closes at once.
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

public class CrashDetailsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
