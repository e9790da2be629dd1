package app.core.common.modules.events;

public interface Task {

    void run();
}
