package app.client.core.weather.data;

// Set when the list of cities has changed, so that the weather pages load again.
public final class CityUpdateFlags {
    public static volatile boolean needsRefresh;

    private CityUpdateFlags() {
    }
}
