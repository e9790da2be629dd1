/*
 * Holds one static PatchService for the process; TinkerManager.init stores the patch manager here,
 * and get returns null until set is called.
 */
package sdk.patch.core;

import hotfix.PatchService;

import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceHolder {
    public static PatchService instance;

    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public static void set(PatchService instance) {
        ServiceHolder.instance = instance;
    }

    public static PatchService get() {
        return instance;
    }
}
