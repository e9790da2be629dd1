package app.weather.core.main.event;

// A service the ServiceRegistry starts when it first hands it out.
public interface ServiceListener {
    void init();
}
