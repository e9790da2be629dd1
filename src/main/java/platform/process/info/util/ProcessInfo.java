package platform.process.info.util;

import android.app.Application;

public final class ProcessInfo {
    public static String processName() {
        return Application.getProcessName();
    }

    // The main process carries the package name alone; the others add ":name".
    public static boolean isMainProcess() {
        String name = processName();
        return name != null && name.indexOf(':') < 0;
    }
}
