package scheduler;

// What starts a run of the scheduled tasks (TaskHandler.runTasks): stopAll stops the running tasks first, force runs
// each enabled task even when it is not due. INIT is the run at start; MANUAL_CHECK_APP_UPDATE the update check the
// user asks for.
public enum Trigger {
    INIT(false, false),
    MANUAL_CHECK_APP_UPDATE(false, true);

    public final boolean stopAll;
    public final boolean force;

    Trigger(boolean stopAll, boolean force) {
        this.stopAll = stopAll;
        this.force = force;
    }
}
