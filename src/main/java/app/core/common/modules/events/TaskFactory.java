/*
 * Builds a Task by calling buildBundle once at build time and wrapping the result in an anonymous
 * BaseTask whose type and kind delegate back to this factory; track is an alias for build.
 */
package app.core.common.modules.events;

import android.os.Bundle;

public abstract class TaskFactory {

    public final Task build() {
        return new BaseTask(buildBundle()) {
            @Override
            public int getType() {
                return TaskFactory.this.getType();
            }

            @Override
            public String getKind() {
                return TaskFactory.this.getTaskName();
            }
        };
    }

    public final Task track() {
        return build();
    }

    public abstract Bundle buildBundle();

    public abstract int getType();

    public abstract String getTaskName();
}
