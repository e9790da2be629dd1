package platform.tasks.core.base;

import android.content.Context;

import common.TaskData;
import scheduler.Trigger;
import sdk.task.periodic.base.TimedTask;

// A task of the scheduler (scheduler.TaskHandler): a timed task (due once a day, its last run kept under its own
// key) that runs for a request and reports whether it is running until it finishes or is stopped.
public abstract class Task extends TimedTask {
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public volatile boolean running;
    public Request request;

    public Task(Context context) {
        super(context);
    }

    @Override
    public String getStorageKey() {
        return "task_last_" + getClass().getSimpleName();
    }

    @Override
    public long getRetentionMillis() {
        return DAY_MILLIS;
    }

    public void execute(Request request) {
        this.request = request;
        running = true;
        recordTimestamp();
        process(new Payload(new TaskData()));
    }

    // The task's work is done.
    public void finish() {
        running = false;
    }

    public void stop() {
        running = false;
    }

    // One run of a task: what triggered it.
    public static class Request {
        public final Trigger trigger;

        public Request(Trigger trigger) {
            this.trigger = trigger;
        }
    }
}
