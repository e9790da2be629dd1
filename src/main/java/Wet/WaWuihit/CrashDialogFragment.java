/*
 * Shows the crash flow as one non-cancelable AlertDialog fragment whose content depends on an int
 * type: 1 asks whether to send a report, 2 shows a sending message, and 3 or any other value
 * offers restart or exit after a sent or failed report. show starts at type 1. The send button
 * shows type 2 and starts SendReportTask, which on completion replaces it with type 3 or 4. The
 * CrashInfo and type travel in the fragment arguments and are saved again in onSaveInstanceState,
 * so a recreated fragment rebuilds the same dialog. Several buttons end by killing the process.
 */
package Wet.WaWuihit;

import sdk.crash.core.StringIds;
import app.module.core.support.StringDecoder;
import sdk.crash.core.CrashReport;
import recovery.handler.CacheCleaner;
import Wet.report.PrefsHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import org.crashrecovery.service.CrashDetailsActivity;

public class CrashDialogFragment extends DialogFragment {
  /**
   * Set in onCreate from the arguments or the saved state. While it is null, onCreate finishes the
   * activity and the report and restart builders return null.
   */
  public CrashInfo crashInfo;
  /**
   * Read in onCreateDialog. For example, SendReportTask passes 3 on success and 4 on failure,
   * which reach createRestartDialog with fromTimeout true and false respectively.
   */
  public int dialogType;

  public static void show(Activity ownerActivity, CrashInfo crashInfo) {
    showDialog(ownerActivity, 1, crashInfo);
  }

  public static void showDialog(Activity ownerActivity, int type, CrashInfo crashInfo) {
    // Returns silently for a null or finishing owner, so the caller gets neither a dialog nor an
    // error.
    if (ownerActivity == null) {
      return;
    } else if (ownerActivity.isFinishing()) {
      return;
    }

    CrashDialogFragment crashDialog = new CrashDialogFragment();
    Bundle args = new Bundle();
    args.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), crashInfo);
    args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
    crashDialog.setArguments(args);
    // The tag is the decoded string with the type appended, so each type gets its own tag; a type
    // 2 and a type 3 dialog are distinct fragments.
    crashDialog.show(ownerActivity.getFragmentManager(),
        StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
  }

  public static void showRetryDialog(Activity ownerActivity, CrashInfo crashInfo) {
    showDialog(ownerActivity, 2, crashInfo);
  }

  /**
   * Runs on a new thread. It clears the optional CrashReport, then all storage via CacheCleaner
   * and the PrefsHelper key, waits 2000 ms and kills the current process. It returns at once, so
   * the caller keeps running for about two seconds.
   */
  public static void clearCacheAndKill(Context context, final CrashReport cacheBundle) {
    new Thread(new Runnable() {
      @Override
      public void run() {
        if (cacheBundle != null)
          cacheBundle.clear();

        CacheCleaner.clearAllStorage(context);
        PrefsHelper.clearKey(context);
        try {
          // An interrupt only ends the wait early; the kill below still runs.
          Thread.sleep(2000);
        } catch (InterruptedException e) {
        }

        Process.killProcess(Process.myPid());
      }
    }).start();
  }

  public final Dialog createRestartDialog(boolean fromTimeout) {
    final Activity activity = this.getActivity();
    // Both the host activity and the crash data are needed for the message. Returning null here
    // leads onCreateDialog to call System.exit(0).
    if (activity == null || this.crashInfo == null) {
      return null;
    }

    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    dialog.setTitle( StringIds.dialogTitle);
    // fromTimeout true picks the sent-report message and false the failed one. The package name
    // fills the string's format argument.
    String text = this.getString(fromTimeout ? StringIds.reportSentMessage : StringIds.reportFailedMessage,
        this.crashInfo.packageName);
    dialog.setMessage(text);

    dialog.setPositiveButton( StringIds.restartButton, new Dialog.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        CrashDialogFragment.this.dismiss();
        try {
          Context context = activity;
          // If no launch intent exists, setFlags throws on null and the catch swallows it, so the
          // process is still terminated below.
          Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        } catch (Exception ex) {
        }

        // Runs after startActivity has been requested, so the relaunch is queued before this
        // process is killed.
        CrashDialogFragment.terminateProcessFor(CrashDialogFragment.this);
      }
    });

    dialog.setNegativeButton( StringIds.exitButton, new Dialog.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        CrashDialogFragment.this.dismiss();
        CrashDialogFragment.terminateProcessFor(CrashDialogFragment.this);
      }
    });

    return dialog.create();
  }

  public final Dialog createReportDialog() {
    final Activity activity = this.getActivity();
    if (activity == null || this.crashInfo == null) {
      return null;
    }

    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    dialog.setTitle( StringIds.dialogTitle);
    String text = this.getString(StringIds.reportPromptMessage, this.crashInfo.packageName);
    dialog.setMessage(text);

    dialog.setPositiveButton( StringIds.sendReportButton, new Dialog.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        CrashDialogFragment.this.dismiss();
        // Records a true flag through PrefsHelper for the host activity before the report is sent.
        PrefsHelper.setBooleanPref(CrashDialogFragment.this.getActivity(), true);

        // Show the dialog displayed while the report is sent
        CrashDialogFragment.showRetryDialog(activity, CrashDialogFragment.getCrashInfo(CrashDialogFragment.this));
          // The task runs CrashReporter.syncCache off the main thread. When it finishes, it swaps
          // the sending dialog for a restart dialog.
          new SendReportTask(activity, CrashDialogFragment.getCrashInfo(CrashDialogFragment.this)).execute();
      }
    });

    dialog.setNeutralButton( getString( StringIds.detailsButton),
      new Dialog.OnClickListener() {
        @SuppressLint("NewApi")
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Opens CrashDetailsActivity, passing only the crash package name as an extra.
          Intent intent = new Intent(CrashDialogFragment.this.getActivity(), CrashDetailsActivity.class);
          intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
              CrashDialogFragment.getCrashInfo(CrashDialogFragment.this).packageName);
          CrashDialogFragment.this.startActivity(intent);
        }
      });

    dialog.setNegativeButton( StringIds.closeButton, new Dialog.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        CrashDialogFragment.this.dismiss();
        // Starts the delayed cleanup and kill. finish runs at once, while the process lives on for
        // about two seconds.
        clearCacheAndKill(activity, crashInfo.playbackState);
        CrashDialogFragment.this.getActivity().finish();
      }
    });

    return dialog.create();
  }

  public final Dialog createExitDialog() {
    final Activity activity = this.getActivity();
    // Only the activity is needed here, because this dialog shows a fixed sending message.
    if (activity == null) {
      return null;
    }

    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
    dialog.setTitle( StringIds.dialogTitle);
    dialog.setMessage( StringIds.sendingMessage);

    dialog.setNegativeButton( StringIds.cancelButton, new Dialog.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        CrashDialogFragment.this.dismiss();
        // Cancel only finishes the activity. A running SendReportTask still completes and, since
        // the activity is then finishing, kills the process.
        CrashDialogFragment.this.getActivity().finish();
      }
    });

    return dialog.create();
  }

  /**
   * Static accessor that the anonymous listeners use to reach crashInfo.
   */
  public static CrashInfo getCrashInfo(CrashDialogFragment crashDialogFragment) {
    return crashDialogFragment.crashInfo;
  }

  @Override
  public void dismiss() {
    // Uses dismissAllowingStateLoss so that dismissing after the activity has saved its state does
    // not throw. SendReportTask also dismisses through this override.
    this.dismissAllowingStateLoss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = this.getArguments();
    if (args != null) {
      this.crashInfo = args.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.dialogType = args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The saved state is a fallback for when the arguments carry no CrashInfo.
    if (this.crashInfo == null && savedInstanceState != null) {
      Bundle state = savedInstanceState.getBundle(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (state != null) {
        this.crashInfo = state.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dialogType = state.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    // Without crash data no dialog can be built. The host activity is finished, or the JVM exits
    // if no activity is attached.
    if (this.crashInfo == null) {
      Activity activity = this.getActivity();
      if (activity != null) {
        activity.finish();
      } else {
        System.exit(0);
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = null;
    if (1 == this.dialogType) {
      dialog = this.createReportDialog();
    } else if (2 == this.dialogType) {
      dialog = this.createExitDialog();
    } else {
      dialog = this.createRestartDialog(3 == this.dialogType);
    }

    // Back presses and outside touches cannot dismiss it; only the buttons end the dialog.
    this.setCancelable(false);
    if (dialog == null) {
      System.exit(0);
    }

    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Bundle state = new Bundle();
    // Nests crashInfo and dialogType in a child bundle, which onCreate reads back when the
    // arguments lack CrashInfo.
    state.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), this.crashInfo);
    state.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), this.dialogType);
    outState.putBundle(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
  }

  public static void terminateProcessFor(CrashDialogFragment crashDialogFragment) {
    crashDialogFragment.terminateProcess();
  }

  /**
   * Finishes the host activity, then kills the current process.
   */
  public final void terminateProcess() {
    this.getActivity().finish();
    Process.killProcess(Process.myPid());
  }

}
