// Stand-in for the native crash/ANR capture library (org.hera.crash.ndk; no registry serves it): there is no native
// library here, so nothing is captured.
package org.hera.crash.ndk;

public final class ANRCapture {
    public static void nativeInit() {
    }
}
