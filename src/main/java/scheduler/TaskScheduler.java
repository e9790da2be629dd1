package scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import platform.tasks.core.base.Task;

// Runs tasks later on the main thread: a schedule replaces the one still waiting under the same id; when its time
// comes, each of its tasks that is enabled, not running and due runs as part of the start (Trigger.INIT).
public final class TaskScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void schedule(String name, final Task[] tasks, long delay, int id) {
        HANDLER.removeMessages(id);
        Message message = Message.obtain(HANDLER, new Runnable() {
            @Override
            public void run() {
                for (Task task : tasks) {
                    if (task.isEnabled() && !task.running && task.shouldReport()) {
                        task.execute(new Task.Request(Trigger.INIT));
                    }
                }
            }
        });
        message.what = id;
        message.obj = name;
        HANDLER.sendMessageDelayed(message, delay);
    }
}
