package monitor.net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.EventListener;

// The network monitor's list of the app's HTTP clients, by the event-listener factories they record their calls with.
public final class ClientRegistry {

    public static final List<EventListener.Factory> factories = new CopyOnWriteArrayList<>();

    public static void register(EventListener.Factory factory) {
        factories.add(factory);
    }
}
