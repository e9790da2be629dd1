/*
 * Static shortcut that returns the registered NetworkInfoProvider, or throws when none is
 * registered.
 */
package app.login.onekey.api;

public final class NetworkInfoAccess {
    public static NetworkInfoProvider get() {
        return NetworkInfoProvider.COMPANION.get();
    }
}
