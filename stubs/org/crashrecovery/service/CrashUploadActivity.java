// Stand-in for the crash-recovery library's report upload screen (org.crashrecovery.service; no registry serves it):
// it shows the app's crash dialog (Wet.WaWuihit.CrashDialogFragment) with the crash info that the crash handler put
// in its intent; the dialog's own code does the rest (asks, sends the report, shows the result, ends the process).
package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

import Wet.WaWuihit.CrashDialogFragment;
import Wet.WaWuihit.CrashInfo;

public class CrashUploadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        CrashInfo info = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof CrashInfo) {
                    info = (CrashInfo) extras.get(key);
                }
            }
        }
        // handed to the dialog as its report dialog (type 1) with the crash info, as CrashDialogFragment.show does,
        // but in its fields: show's arguments put both under one hidden key, which the dialog would read back as no
        // crash info, and it then ends the process (System.exit)
        CrashDialogFragment dialog = new CrashDialogFragment();
        dialog.crashInfo = info;
        dialog.dialogType = 1;
        dialog.show(getFragmentManager(), null);
    }
}
