/*
 * Builds a path once by joining a decoded prefix, ConfigValues' iv and its getDirName result, then
 * returns the cached string. An empty result is built again on the next call.
 */
package app.main.sdk.feature.audio.util;

import android.text.TextUtils;

import app.module.core.support.StringDecoder;

public class PathCache {
    public static String path = "";

    public static String getPath() {
        if (TextUtils.isEmpty(path)) {
            String content = StringDecoder.decode(new byte[]{}, new byte[]{});
            content += ConfigValues.getIv();
            content += ConfigValues.getDirName();
            path = content;
        }
        return path;
    }
}
