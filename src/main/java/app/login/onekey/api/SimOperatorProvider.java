/*
 * Declares a per-context SIM operator lookup; its Companion carries no registry accessor, only a
 * singleton.
 */
package app.login.onekey.api;

import android.content.Context;

public interface SimOperatorProvider {
    String getSimOperator(Context context);

    /**
     * Always true; it is evaluated once, when the interface initializes.
     */
    boolean ready = initReady();

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    static boolean initReady() {
        // Loads the companion together with the interface.
        Companion companion = Companion.INSTANCE;
        return true;
    }
}
