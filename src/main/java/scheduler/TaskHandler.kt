/*
 * Runs a fixed set of background tasks on a looper thread and routes cache, error and update-check
 * work through numbered messages. Building the handler registers the tasks and posts message 0.
 * That message does the startup work: it may schedule deferred tasks, resets state after a version
 * upgrade, runs the INIT trigger and does daily housekeeping. postTasks queues later runs and
 * replaces any trigger message still waiting. runTasks decides which tasks run for a trigger.
 */
package scheduler

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.common.util.AppState
import host.base.env.AppEnv
import app.sdk.device.util.PrefsHelper as Preferences
import platform.env.info.timing.StartupDelay
import turW.turW.ApiCall
import turW.turW.ApiResponse
import turW.turW.ResponseCallback
import com.blankj.utilcode.util.FileUtils
import platform.tasks.core.UpdateResultHandler
import platform.tasks.core.base.Analytics
import platform.tasks.core.base.Task
import platform.tasks.core.pending.PendingTask
import platform.tasks.core.update.UpdateTask
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class TaskHandler(looper: Looper, private val context: Context) :
    Handler(looper) {

    /**
     * List order is the order in which runTasks visits the tasks.
     */
    private val tasks = ArrayList<Task>()

    init {
        tasks.add(StartupTask(context))
        tasks.add(PendingTask(context))
        tasks.add(ReportTask(context))
        tasks.add(UpdateTask(context))
        tasks.add(SurveyTask(context))

        // Startup work goes through the message queue, so it runs on the looper thread after
        // construction finishes.
        sendEmptyMessage(0)
    }

    fun runTasks(trigger: Trigger) {
        val bundle = Bundle()
        bundle.putString("action_s", "")
        bundle.putString("flag_s", trigger.toString())
        CacheEvents.logEvent(bundle)
        if (trigger.stopAll) {
            stopTasks()
        }
        for (task in tasks) {
            // A task is skipped while it is running. Otherwise it runs if it is enabled and either
            // the trigger forces it or the task itself asks to report.
            if (task.isEnabled() && !task.running && (trigger.force || task.shouldReport())) {
                task.execute(Task.Request(trigger))
            }
        }
    }

    fun runDelayedTasks(delay: Long) {
        // PendingTask is scheduled alone under its own id and code. The id adds elapsedRealtime to
        // its prefix, so repeated calls get different ids.
        tasks.find { it is PendingTask }?.let {
            TaskScheduler.schedule(
                "CHFA${SystemClock.elapsedRealtime()}",
                arrayOf(it),
                delay,
                202
            )
        }

        // StartupTask is left out. The update, survey and report tasks share one scheduled job.
        ArrayList<Task>().also {
            for (task in tasks) {
                if (task is UpdateTask || task is SurveyTask || task is ReportTask) {
                    it.add(task)
                }
            }
        }.also {
            TaskScheduler.schedule(
                "${SystemClock.elapsedRealtime()}",
                it.toTypedArray(),
                delay,
                2002
            )
        }
    }

    fun stopTasks() {
        for (task in tasks) {
            task.stop()
        }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                val config = Analytics.config
                // Deferred tasks are considered only when no config exists yet or the config is
                // ready.
                if (config == null || config.isReady()) {
                    val delay = System.currentTimeMillis() - AppState.getProcessStartTime()
                    // For example, 3000 ms after process start the deferred tasks are scheduled at
                    // 15000 ms. At 20000 ms, or at zero or a negative gap, nothing is scheduled.
                    if (delay in 1..14999) {
                        runDelayedTasks(15000)
                    }
                }
                // After an app upgrade, clear the cache and stop running tasks
                val versionCode = AppEnv.getVersionCode()
                val lastVersionCode = Preferences.getInt(context, "", 0)
                // If the stored code is 0 (nothing saved yet), the new code is stored but nothing
                // is cleared. If it is 5 and the current code is 6, the cache is cleared, tasks
                // stop and the flag is set.
                if (lastVersionCode >= 0 && versionCode > lastVersionCode) {
                    Preferences.putInt(context, "", versionCode)
                    if (lastVersionCode > 0) {
                        CacheStore.clear()
                        stopTasks()
                        Preferences.putBoolean(context, "", true)
                    }
                }
                runTasks(Trigger.INIT)

                // At most once a day: trim the cache and delete leftover files
                val lastTime = Preferences.getLong(context, "lcod", 0L)
                val currentTime = System.currentTimeMillis()
                // This also runs if the clock has moved back before the stored time, so a wrong
                // stored value cannot block it.
                if (currentTime < lastTime || currentTime - lastTime > TimeUnit.HOURS.toMillis(24)
                ) {
                    Preferences.putLong(context, "lcod", currentTime)
                    val count = CacheStore.count()
                    // Trims only when the count is above the configured limit, which defaults to
                    // 4000.
                    if (count > Analytics.getInt("", 4000)) {
                        CacheStore.trim()
                    }
                    val file = File(context.filesDir, "")
                    if (file.exists()) {
                        FileUtils.delete(file)
                    }
                }
            }
            1 -> {
                (msg.obj as? Trigger)?.let {
                    runTasks(it)
                }
            }
            2 -> {
                // The cast is unchecked, so the sender must pass a HashMap<String, Int>; any other
                // object throws here.
                val counts = msg.obj as HashMap<String, Int>
                CacheStore.putCounts(counts)
            }
            3 -> {
                val counts = msg.obj as HashMap<String, Int>
                CacheStore.removeCounts(counts)
            }
            4 -> {
                val callback = object : ResponseCallback<Int> {
                    override fun onFailure(e: Exception) {
                        // On failure the result handler gets a response built with -2, and -1 is
                        // posted as the result.
                        UpdateResultHandler.handle(context, ApiResponse<Int>(-2))
                        CacheEvents.postResult(Task.Request(Trigger.MANUAL_CHECK_APP_UPDATE), -1)
                    }

                    override fun onResponse(r: ApiResponse<Int>) {
                        UpdateResultHandler.handle(context, r)
                        CacheEvents.postResult(
                            Task.Request(Trigger.MANUAL_CHECK_APP_UPDATE),
                            r.body ?: 0
                        )
                    }
                }
                val request = Task.Request(Trigger.MANUAL_CHECK_APP_UPDATE)
                // The update request uses a new UpdateTask, not the instance kept in tasks.
                val requestBuilder = UpdateRequestBuilder(context, UpdateTask(context), request)
                val responseParser = UpdateResponseParser(context, request)
                ApiCall(context, requestBuilder, responseParser).enqueue(callback)
            }
            5 -> {
                val eErrorMsg = msg.obj as String
                CacheStore.saveError(eErrorMsg)
            }
        }
    }

    fun postTasks(trigger: Trigger, isDelayed: Boolean = true) {
        // Removing waiting type-1 messages means only the latest trigger posted in the window
        // runs.
        removeMessages(1)
        if (isDelayed) {
            // For example, a startup delay of 2000 ms posts the trigger after 7000 ms.
            val delay = StartupDelay.millis().toLong() + 5000
            sendMessageDelayed(obtainMessage(1, trigger), delay)
        } else {
            sendMessage(obtainMessage(1, trigger))
        }
    }

    companion object {

    }
}
