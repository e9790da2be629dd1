package sdk.crash.core.collectors;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;
import sdk.crash.core.CrashPlugin;
import sdk.crash.core.CrashReport;
import app.module.core.support.StringDecoder;

public class CacheFileAttacher
        extends CrashPlugin {
    public final Context context;

    public CacheFileAttacher(Context c) {
        context = c;
    }

    public final void invokeMethod(String value) {
        try {
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            Class<?> targetClass = Class.forName(className);
            Method method = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            method.setAccessible(true);
            method.invoke(null, value);
        } catch (Exception e) {
        }
    }

    @Override
    public void writeCrash(CrashReport report, Thread crashThread, Throwable error) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) return;
        File cacheDir = new File(externalCacheDir.getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!cacheDir.exists()) return;
        invokeMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    String name = file.getName();
                    if (!name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        name = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
                    }
                    report.getAttachments().add(name, file);
                    report.setMode(StringDecoder.decode(new byte[]{}, new byte[]{}), CrashReport.Mode.FILE);
                } catch (Throwable e) {
                }
            }
        }
    }
}
