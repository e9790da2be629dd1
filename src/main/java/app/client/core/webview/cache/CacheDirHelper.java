package app.client.core.webview.cache;

import android.content.Context;

import java.io.File;

/**
 * Helper methods for creating cache directories.
 */
public final class CacheDirHelper {
    
    public static final CacheDirHelper INSTANCE = new CacheDirHelper();
    
    /**
     * Create or return a cache directory under the app's cache directory.
     * @param context Context whose cache directory is used
     * @param type Name of the subdirectory
     * @return Absolute path of the created directory
     */
    public final String createCacheDir(Context context, String type) {
        final var cacheDir = new File(context.getCacheDir(), type);
        cacheDir.mkdirs();
        return cacheDir.getAbsolutePath();
    }
}
