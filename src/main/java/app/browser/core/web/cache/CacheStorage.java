package app.browser.core.web.cache;

import android.content.Context;

import java.io.File;

// The web page caches' folders (WebCacheManager): a named folder under the app's cache directory.
public final class CacheStorage {

    // Path of the named cache folder, made when missing.
    public static String getCacheFile(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
