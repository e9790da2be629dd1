// Stand-in for the stats SDK's engine (engine.runtime; no registry serves it): keeps the events, errors and settings
// it is given in memory; nothing is sent.
package engine.runtime;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Engine {
    private static final Engine INSTANCE = new Engine();

    public final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    public final List<String> errors = Collections.synchronizedList(new ArrayList<>());
    public final Bundle settings = new Bundle();
    private String serviceClass;

    public static Engine getInstance() {
        return INSTANCE;
    }

    public void enqueue(Object event) {
        events.add(event);
    }

    public void setServiceClass(String className) {
        serviceClass = className;
    }

    public synchronized void configure(Bundle extras) {
        settings.putAll(extras);
    }

    public void submitError(String message) {
        errors.add(message);
    }
}
