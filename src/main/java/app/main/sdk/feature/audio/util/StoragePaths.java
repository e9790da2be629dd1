/*
 * Resolves a storage directory named by ConfigValues.getDirName and caches it in a static field,
 * building it again while the cache is empty.
 */
package app.main.sdk.feature.audio.util;

import android.os.Environment;
import android.text.TextUtils;

import app.module.core.support.StringDecoder;
import runtime.app.context.AppContext;

public class StoragePaths {

    public static String cachedPath;

    public static String getCachePath() {
        if (TextUtils.isEmpty(cachedPath)) {
            cachedPath = buildCachePath();
        }
        return cachedPath;
    }

    // Uses the external files directory when the storage state matches, else a path under the internal files directory
    public static String buildCachePath() {
        String expectedState = StringDecoder.decode(new byte[]{}, new byte[]{});
        String externalState = Environment.getExternalStorageState();
        String dirName = ConfigValues.getDirName();
        // getExternalFilesDir can return null when external storage is unavailable, so the
        // external path is used only when the state matches and the directory is not null.
        if (expectedState.equals(externalState) && AppContext.getContext2().getExternalFilesDir(dirName) != null) {
            return AppContext.getContext2().getExternalFilesDir(dirName).getAbsolutePath();
        }
        // No separator is added here, so the result is the files directory path followed directly
        // by the dir name.
        return AppContext.getContext2().getFilesDir().getAbsolutePath() + dirName;
    }
}
