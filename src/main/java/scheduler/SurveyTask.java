package scheduler;

import android.content.Context;

import platform.tasks.core.base.Task;

// The scheduler's survey task (scheduler.TaskHandler). Nothing in the tree says what work it does, so it is a plain task
// that does none: it is never enabled, and a run, if one is asked for, ends at once.
public class SurveyTask extends Task {

    public SurveyTask(Context context) {
        super(context);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onProcess(Payload payload) {
        finish();
    }
}
