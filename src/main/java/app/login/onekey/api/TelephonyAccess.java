/*
 * Static shortcut that returns the registered TelephonyInfoProvider, or throws when none is
 * registered.
 */
package app.login.onekey.api;

public final class TelephonyAccess {
    public static TelephonyInfoProvider get() {
        return TelephonyInfoProvider.COMPANION.get();
    }
}
