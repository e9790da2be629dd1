/*
 * Sends a crash report in the background, then replaces the sending dialog with a restart dialog
 * for the outcome. doInBackground builds a CrashReporter and returns its syncCache result.
 * onPostExecute runs on the main thread and passes that result to onResult.
 */
package Wet.WaWuihit;

import app.module.core.support.StringDecoder;
import Wet.report.PrefsHelper;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Process;

public class SendReportTask extends AsyncTask<Void, Void, Boolean> {
  public Activity activity;
  public CrashInfo crashInfo;

  public SendReportTask(Activity activity, CrashInfo info) {
    this.activity = activity;
    this.crashInfo = info;
  }

  @Override
  public Boolean doInBackground(Void... params) {
    return this.runReport(params);
  }

  public Boolean runReport(Void... params) {
    CrashReporter reporter = new CrashReporter(this.activity, this.crashInfo);
    return reporter.syncCache();
  }

  @Override
  public void onPostExecute(Boolean result) {
    this.onResult(result);
  }

  @Override
  public void onPreExecute() {
    super.onPreExecute();
  }

  public void onResult(Boolean result) {
    super.onPostExecute(result);
    try {
      // true maps to type 3 (sent message) and false to type 4 (failed message). A null result
      // throws here and lands in the catch, which finishes the activity and kills the process.
      int buttonType = result.booleanValue() ? 3 : 4;
      if (result.booleanValue())
        PrefsHelper.incrementCounter(this.activity);

      if (this.activity.isFinishing()) {
        // A finishing activity cannot show the next dialog, so the process is killed instead.
        Process.killProcess(Process.myPid());
        return;
      }

      Fragment oldDialog = this.activity.getFragmentManager()
          .findFragmentByTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (oldDialog != null && oldDialog instanceof CrashDialogFragment) {
        ((CrashDialogFragment) oldDialog).dismiss();
      }

      // Show the result dialog
      CrashDialogFragment.showDialog(this.activity, buttonType, this.crashInfo);
    } catch (Exception ex) {
      this.activity.finish();
      Process.killProcess(Process.myPid());
    }
  }

}
