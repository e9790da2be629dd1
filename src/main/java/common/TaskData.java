package common;

// The data a timed task is run with (sdk.task.periodic.base.TimedTask.Payload); the task reads none of it.
public final class TaskData {
}
