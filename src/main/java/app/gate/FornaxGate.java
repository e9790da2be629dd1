/*
 * Returns the result of a static check on the Fornax class, unchanged.
 */
package app.gate;

import org.corelab.fornax.Fornax;

public class FornaxGate {
    public static boolean isEnabled() {
        return Fornax.etttW.aiiete();
    }
}
