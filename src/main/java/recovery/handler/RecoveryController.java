package recovery.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import Wet.report.PrefsHelper;
import almebex.config.AppConfig;
import org.crashrecovery.service.CrashRecoveryService;

// Follows the reports of the crash handler: counts those sent, and after a delay hands the kept ones (saved by
// earlier crashes) to the recovery service for sending.
public final class RecoveryController {
    public final Context context;
    public final AppConfig config;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RecoveryController(Context context, AppConfig config) {
        this.context = context;
        this.config = config;
    }

    public void onReportSent() {
        PrefsHelper.incrementCounter(context);
    }

    public void scheduleCheck(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendKeptReports();
            }
        }, delayMillis);
    }

    public void sendKeptReports() {
        if (!config.isEnabled()) {
            return;
        }
        File[] reports = CacheCleaner.getReportDir(context, true).listFiles();
        if (reports == null || reports.length == 0) {
            return;
        }
        try {
            context.startService(new Intent(context, CrashRecoveryService.class));
        } catch (Throwable ignored) {
        }
    }
}
