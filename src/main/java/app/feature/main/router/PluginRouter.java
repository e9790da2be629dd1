package app.feature.main.router;

/** The router of the pages a plugin shows over the app (AppStore's holder keeps it): dismiss closes what it shows. */
public interface PluginRouter {
    void dismiss();
}
