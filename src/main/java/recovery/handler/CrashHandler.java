/*
 * Installs itself as the process-wide uncaught exception handler and turns crashes into reports.
 * start builds the single instance on the main thread, and initialize swaps the default handler,
 * creates the RecoveryController and posts startup work. On an uncaught exception,
 * uncaughtException calls handleUncaught, which throttles repeats using a stored timestamp, lets
 * each CrashPlugin vote, builds a CrashReport, hands it to an activity or service and saves it to
 * disk. The action returned decides whether the process is killed at once, killed after a pause,
 * or left running. Caught exceptions take a shorter path through handleCaughtException, and static
 * fields hold the instance and the startup times that the static helpers read.
 */
package recovery.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;
import almebex.config.AppConfig;
import Wet.WaWuihit.CrashInfo;
import recovery.util.CrashUtils;
import almebex.handler.HandlerUtils;
import Wet.report.PrefsHelper;
import sdk.analytics.core.tracking.EventReporter;
import app.module.core.support.StringDecoder;
import bolts.Task;
import bolts.Continuation;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context appContext;
    public AppConfig config;
    public List<CrashPlugin> plugins;
    /**
     * Default handler that was in place before initialize replaced it; handleUncaught forwards to
     * it only on a later crash that is either a repeat or has a null error.
     */
    public Thread.UncaughtExceptionHandler previousHandler;
    public RecoveryController reporter;
    /**
     * Counts uncaught exceptions that got past the plugins in this instance; handleUncaught uses
     * the value 1 to tell the first such crash from later ones.
     */
    public int uncaughtCount = 0;
    public static boolean initialized = false;
    public static CrashHandler instance = null;
    /**
     * Both stay -1 until initialize runs, so a report built earlier carries -1 as its session id.
     */
    public static long startTimeSeconds = -1;
    public static long uptimeSeconds = -1;
    public static boolean uploadEnabled = false;

    public CrashHandler(Context context, AppConfig config) {
        this.appContext = context;
        this.config = config;
        this.plugins = config.getPlugins();
    }

    /**
     * A null name is replaced by the current process name; an empty name never matches, so the
     * result is false rather than a comparison against the constant.
     */
    public static boolean isMarked(String processName) {
        if (processName == null) {
            processName = CrashUtils.currentProcessName();
        }
        return !TextUtils.isEmpty(processName) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(processName);
    }

    /**
     * Replaces the current default handler with one from HandlerUtils.wrapForApp that wraps it,
     * but only after logging which handler class is being wrapped.
     */
    public static void wrapDefaultHandler() {
        String tag;
        String prefix;
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultUncaughtExceptionHandler == null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        CrashHandler handler = instance;
        // Without a started instance there is no config to wrap with; outside the marked process
        // this counts as a broken precondition and raises an AssertionError instead of returning
        // quietly.
        if (handler == null || handler.config == null) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!isMarked(null)) {
                throw new AssertionError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String name = defaultUncaughtExceptionHandler.getClass().getName();
        // The log tag is picked by whether the existing handler's class name contains a fixed
        // substring.
        if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            tag = StringDecoder.decode(new byte[]{105, 69, 115, 65, 47, 80, 115, 79, 98, 69, 114, 83}, new byte[]{});
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            tag = StringDecoder.decode(new byte[]{-35, 32, -57, 36, -101, 53, -57, 42, -42, 32, -58, 54}, new byte[]{});
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Log.w(tag, prefix + name);
        Thread.setDefaultUncaughtExceptionHandler(HandlerUtils.wrapForApp(defaultUncaughtExceptionHandler, handler.config));
    }

    public static void logIgnored(Throwable error) {
    }

    /**
     * Copies identity and version fields from the config, describes the stack for the given report
     * type, and embeds the report itself.
     */
    public static CrashInfo buildReportInfo(CrashUtils.ReportType type, CrashReport report, AppConfig config) {
        CrashInfo info = new CrashInfo();
        info.reportId = config.getChannel();
        info.packageName = config.getApplication().getPackageName();
        info.stackTrace = CrashUtils.describe(config.getVersionName(), type);
        info.deviceId = config.getDeviceId();
        info.appVersion = String.valueOf(config.getVersionCode());
        info.osVersion = android.os.Build.VERSION.RELEASE;
        info.sessionId = String.valueOf(startTimeSeconds);
        info.playbackState = report;
        return info;
    }

    /**
     * Calls from any other thread return without setting initialized, so a later call from the
     * main thread can still install the handler. Because only the main thread passes this check,
     * the flag needs no locking.
     */
    public static void start(AppConfig config) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        if (!initialized) {
            initialized = true;
            instance = new CrashHandler(config.getApplication(), config);
            instance.initialize();
        }
    }

    /**
     * The marked process is skipped, so the handler is never installed there.
     */
    public static void initIfNeeded(AppConfig config) {
        if (isMarked(null)) {
            return;
        }
        start(config);
    }

    public static void reportCaught(Throwable error) {
        instance.handleCaughtException(error);
    }

    /**
     * Called after a crash report has been sent and saved; a plugin that throws does not stop the
     * later plugins from being called.
     */
    public final void notifyPlugins() {
        for (CrashPlugin plugin : this.plugins) {
            try {
                plugin.finishActivity();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void putReportExtra(Intent intent, CrashUtils.ReportType type, CrashReport report, AppConfig config) {
        // The CrashInfo travels as a single extra under a fixed key, and the receiving activity or
        // service reads everything from it.
        CrashInfo reportInfo = buildReportInfo(type, report, config);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reportInfo);
        // Serializes the intent once to measure its size.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.dataSize();
    }

    /**
     * The folder is named after the report's own folder and placed under the report directory. If
     * it cannot be created, nothing is written.
     */
    public final void saveReportFiles(CrashReport report) {
        File folder;
        try {
            String name = report.getFolder().getName();
            folder = new File(CacheCleaner.getReportDir(this.appContext, true), name);
            if (!folder.exists() && !folder.mkdir()) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        try {
            // The two files are written in separate try blocks, so losing the first, for example
            // because getBytes returns null, still lets the second be written.
            byte[] bytes = report.getStore().getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bytes != null) {
                CrashUtils.writeBytes(bytes, new File(folder, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable ignored) {
        }
        try {
            CrashUtils.writeBytes(((CrashReport.EntryStore) report.getStore()).toBytes(), new File(folder, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Throwable ignored) {
        }
    }

    /**
     * SILENT reports and configs that do not allow upload go to CrashRecoveryService in the
     * background; every other report opens CrashUploadActivity.
     */
    public final void sendReport(CrashReport report, CrashUtils.ReportType type) {
        if (this.config.isUploadAllowed() && type != CrashUtils.ReportType.SILENT) {
            Intent intent = new Intent(this.appContext, CrashUploadActivity.class);
            // FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(268435456);
            putReportExtra(intent, type, report, this.config);
            try {
                this.appContext.startActivity(intent);
            } catch (Throwable ignored) {
                return;
            }
        } else {
            Intent intent = new Intent(this.appContext, CrashRecoveryService.class);
            putReportExtra(intent, type, report, this.config);
            try {
                this.appContext.startService(intent);
            } catch (Throwable ignored) {
                return;
            }
        }
        // Reached only when startActivity or startService returned without throwing; a failed
        // launch returns early and the controller is not told.
        try {
            this.reporter.onReportSent();
        } catch (Throwable ignored) {
        }
    }

    // Calls an optional hook class by reflection when it is present.
    public final void invokeInitHook() {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The found method is called with the context, the hook directory path and the current
            // process name.
            cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class, String.class).invoke(cls, this.appContext, CacheCleaner.getHookDir(this.appContext).getAbsolutePath(), CrashUtils.currentProcessName());
        } catch (ClassNotFoundException ignored) {
        } catch (Throwable error) {
            logIgnored(error);
        }
    }

    /**
     * Every plugin is asked, even after one has answered. A plugin that throws counts as PROCEED.
     * Example: answers PROCEED, HANDLED, KILL kill the process at once, so HANDLED is returned
     * only when no plugin asked for KILL.
     */
    public final CrashPlugin.Action runPluginHandlers(Thread thread, Throwable error) {
        boolean kill = false;
        boolean handled = false;
        for (CrashPlugin plugin : this.plugins) {
            CrashPlugin.Action action = CrashPlugin.Action.PROCEED;
            try {
                action = plugin.onUncaughtException(thread, error);
            } catch (Throwable ignored) {
            }
            switch (action) {
                case KILL:
                    kill = true;
                    break;
                case HANDLED:
                    handled = true;
                    break;
            }
        }
        if (kill) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return handled ? CrashPlugin.Action.HANDLED : CrashPlugin.Action.PROCEED;
    }

    /**
     * Plugins add their data to the report in turn; one that fails is skipped and the report is
     * still returned.
     */
    public CrashReport createReport(Thread thread, Throwable error) {
        CrashReport report = ReportFactory.create(this.appContext, error);
        for (CrashPlugin plugin : this.plugins) {
            try {
                plugin.writeCrash(report, thread, error);
            } catch (Throwable ignored) {
            }
        }
        return report;
    }

    public CrashPlugin.Action handleUncaught(Thread thread, Throwable error) {
        long currentTimeMillis = System.currentTimeMillis();
        // The previous timestamp defaults to 0, so the first crash ever gives an elapsed time
        // equal to the whole current epoch time and is never a repeat. The new time is stored
        // before any other work, so it is saved even if a later step throws.
        long lastCrashTime = PrefsHelper.getLongPref(this.appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        PrefsHelper.commitLongSync(this.appContext, currentTimeMillis);
        long elapsed = currentTimeMillis - lastCrashTime;
        // A crash within 10 s of the previous one is not reported again.
        boolean repeated = elapsed <= 10000;
        recordLaunch(elapsed, repeated);
        CrashPlugin.Action pluginAction = runPluginHandlers(thread, error);
        if (pluginAction == CrashPlugin.Action.HANDLED) {
            return CrashPlugin.Action.HANDLED;
        }
        // Only crashes that no plugin handled are counted.
        this.uncaughtCount++;
        // Example: a new crash 60 000 ms after the last one is reported here and returns PROCEED,
        // so the process dies after a 3 s pause. A crash 4 000 ms later skips reporting; if it is
        // the first counted crash it returns KILL, so the process dies at once.
        if (error != null && !repeated) {
            CrashReport report = createReport(thread, error);
            sendReport(report, CrashUtils.ReportType.CRASH);
            saveReportFiles(report);
            notifyPlugins();
            return CrashPlugin.Action.PROCEED;
        }
        if (this.uncaughtCount == 1) {
            return CrashPlugin.Action.KILL;
        }
        // From the second counted repeat on, the previous handler is given the crash, unless it is
        // another CrashHandler, and HANDLED keeps this handler from killing the process.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null && !(uncaughtExceptionHandler instanceof CrashHandler)) {
            uncaughtExceptionHandler.uncaughtException(thread, error);
        }
        return CrashPlugin.Action.HANDLED;
    }

    /**
     * Keeps a per-process run of back-to-back repeats: each repeat adds one and any non-repeat
     * resets it to 0. The event carries the process name and elapsed time.
     */
    public void recordLaunch(long elapsed, boolean repeated) {
        String processName = CrashUtils.currentProcessName();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + processName;
        int repeatCount = PrefsHelper.getIntPref(this.appContext, key, 0);
        if (repeated) {
            repeatCount++;
        } else {
            repeatCount = 0;
        }
        PrefsHelper.putIntPref(this.appContext, key, repeatCount);
        // Example: the 11th repeat in a row raises the count to 11 and sends no event, which caps
        // reporting during a crash loop.
        if (repeatCount > 10) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), processName);
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsed);
            EventReporter.sendEventWithBundle(67301749, bundle);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Exceptions whose class name starts with a fixed prefix are reported at once on the calling
     * thread as CAUGHT. Others are reported only if PrefsHelper allows it, and are otherwise
     * dropped.
     */
    public final void handleCaughtException(final Throwable error) {
        if (error.getClass().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            sendReport(createReport(Thread.currentThread(), error), CrashUtils.ReportType.CAUGHT);
        } else if (PrefsHelper.isAllowed(this.appContext)) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() {
                    // With no thread and type SILENT, sendReport takes the service path; a check
                    // is then scheduled 20 s later.
                    CrashReport report = CrashHandler.this.createReport(null, error);
                    CrashHandler.this.sendReport(report, CrashUtils.ReportType.SILENT);
                    CrashHandler.this.reporter.scheduleCheck(20000L);
                    return null;
                }
            });
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        String tag;
        String message;
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (thread != null) {
            tag = StringDecoder.decode(new byte[]{33, 16, 59, 20, 103, 5, 59, 26, 42, 16, 58, 6}, new byte[]{});
            message = StringDecoder.decode(new byte[]{}, new byte[]{}) + thread.getId();
        } else {
            tag = StringDecoder.decode(new byte[]{57, 109, 35, 105, 127, 120, 35, 103, 50, 109, 34, 123}, new byte[]{});
            message = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Log.e(tag, message, error);
        // KILL is the fallback, so if handleUncaught itself throws, the process is still killed at
        // once; the failure is only reported as an event when the config is enabled.
        CrashPlugin.Action action = CrashPlugin.Action.KILL;
        try {
            action = handleUncaught(thread, error);
        } catch (Throwable handlerError) {
            if (this.config.isEnabled()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), CrashUtils.currentProcessName());
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerError.getClass().getName());
                    EventReporter.sendEventWithBundle(67247477, bundle);
                } catch (Throwable ignored) {
                }
            }
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // KILL falls through to killProcess at once, PROCEED waits 3 s before killing, and HANDLED
        // returns and leaves the process alive.
        switch (action) {
            case KILL:
                break;
            case PROCEED:
                try {
                    Thread.sleep(3000L);
                } catch (Throwable ignored) {
                }
                break;
            default:
                return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public final void initialize() {
        startTimeSeconds = System.currentTimeMillis() / 1000;
        uptimeSeconds = SystemClock.uptimeMillis() / 1000;
        // The old handler must be saved before it is replaced, or handleUncaught would lose its
        // forwarding target.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Debug configs install this handler wrapped by HandlerUtils.wrapFatal instead of
        // installing it directly.
        Thread.setDefaultUncaughtExceptionHandler(this.config.isDebug() ? HandlerUtils.wrapFatal(this, this.config.getPageStore()) : this);
        this.reporter = new RecoveryController(this.appContext, this.config);
        // Posted so this work runs in a later main-thread message, not inside the start call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = CrashHandler.this.config.getVersionCode();
                // uploadEnabled is set from PrefsHelper.updateIfChanged; false schedules a check 5
                // s later, while true stores the current time.
                uploadEnabled = PrefsHelper.updateIfChanged(CrashHandler.this.appContext, CrashHandler.this.config.getVersionName(), versionCode);
                if (!uploadEnabled) {
                    CrashHandler.this.reporter.scheduleCheck(5000L);
                } else {
                    PrefsHelper.saveLong(CrashHandler.this.appContext, System.currentTimeMillis());
                }
                // The hook runs through the static instance on a background thread, so reflection
                // never blocks the main thread.
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() {
                        CrashHandler.instance.invokeInitHook();
                        return null;
                    }
                });
                // After 30 s, stale temp files are deleted and, when uploadEnabled is set, all
                // storage is cleared; any failure there is swallowed.
                Task.delay(TimeUnit.SECONDS.toMillis(30L)).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) {
                        try {
                            CacheCleaner.deleteStaleTempFiles(CrashHandler.this.appContext);
                            if (uploadEnabled) {
                                CacheCleaner.clearAllStorage(CrashHandler.this.appContext);
                            }
                        } catch (Throwable ignored) {
                        }
                        return null;
                    }
                });
            }
        });
    }
}
