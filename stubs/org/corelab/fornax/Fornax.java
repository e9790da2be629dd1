// Stand-in for the Fornax SDK (org.corelab.fornax; no registry serves it): the callers ask whether it is enabled;
// the Fornax runtime is not present here, so it answers no.
package org.corelab.fornax;

public final class Fornax {
    public static final Fornax etttW = new Fornax();

    public boolean aiiete() {
        return false;
    }
}
