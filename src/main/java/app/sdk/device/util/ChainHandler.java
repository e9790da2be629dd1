/*
 * Forwards permission, flag and string events along a singly linked chain of handlers. Each base
 * method only passes the call on to next, so a subclass that overrides a method replaces this
 * forwarding unless it calls super.
 */
package app.sdk.device.util;

import android.app.Activity;

public class ChainHandler {
    public ChainHandler next = null;

    /**
     * With no successor this handler ends the chain, and every forwarded call stops here.
     */
    public ChainHandler() {
        this(null);
    }

    public ChainHandler(ChainHandler succeeding) {
        this.next = succeeding;
    }

    public void handlePermission(Activity activity, String permission) {
        if (next != null)
            next.handlePermission(activity, permission);
    }

    public void handleFlags(boolean ret, String... flags) {
        if (next != null)
            next.handleFlags(ret, flags);
    }

    public void dispatchString(String value) {
        if (next != null)
            next.dispatchString(value);
    }

    public void dispatchFlag(String flag, boolean ret) {
        if (next != null)
            next.dispatchFlag(flag, ret);
    }
}
