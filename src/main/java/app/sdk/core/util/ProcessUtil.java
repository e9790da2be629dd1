/*
 * Finds the current process name and caches it in a static field. On API 28 and up it asks the
 * platform; otherwise it reads a file whose path comes from Decryptor. If that gives nothing, it
 * matches the current pid against ActivityManager's running processes.
 */
package app.sdk.core.util;

import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import runtime.app.context.AppContext;

public class ProcessUtil {
    public static String processName;

    public static String getProcessName() {
        // Any non-empty cached name short-circuits all lookups.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        
        if (Build.VERSION.SDK_INT >= 28) {
            // Android P获取方式
            processName = Application.getProcessName();
        } else {
            String fileValue = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                byte[] data = new byte[256];
                int pos = 0;
                int read;
                // Copies bytes until the first zero byte, end of stream, or 256 bytes, so the name
                // ends at its terminating NUL.
                while ((read = fis.read()) > 0 && pos < 256) {
                    data[pos++] = (byte) read;
                }
                if (pos > 0) {
                    // The charset name also comes from Decryptor.
                    fileValue = new String(data, 0, pos, codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    processName = fileValue;
                    return fileValue;
                }
            } catch (IOException ignored) {
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        
        // Reached when the earlier source gave nothing: an empty result, a read error, or zero
        // bytes read.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        ActivityManager am = (ActivityManager) AppContext.getAppContext().getSystemService(codec.secure.strings.impl.Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (am != null) {
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
            if (procs != null) {
                for (ActivityManager.RunningAppProcessInfo info : procs) {
                    // The first entry whose pid matches decides the result; an empty name there
                    // returns null without caching anything.
                    if (pid == info.pid) {
                        String name = info.processName;
                        if (!TextUtils.isEmpty(name)) {
                            processName = name;
                            return name;
                        }
                        return null;
                    }
                }
            }
        }
        // Also reached when the service or the process list is unavailable, or when no entry
        // matches.
        return null;
    }
}
