/*
 * Describes one audio file expected in the cache directory, checking once at construction whether
 * the file is already on disk and keeping the bare file name only when it is not, so later code
 * can tell which tracks still need fetching.
 */
package app.media.sdk.feature.audio;

import app.main.sdk.feature.audio.util.StoragePaths;
import app.media.sdk.feature.audio.util.FileUtil;

/**
 * 音频文件
 */
public class Track {
    public String path;
    public String title;
    public String name;
    public boolean exists;
    public boolean enabled;

    public Track(String fileName, boolean enabled, String title) {
        this.path = StoragePaths.getCachePath() + fileName;
        this.enabled = enabled;
        this.exists = FileUtil.exists(path);
        // Name stays null for a file that already exists; TrackDownloader builds both its URL and
        // its target path from getName.
        if (!exists) {
            this.name = fileName;
        }
        this.title = title;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getFilePath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return getTitle();
    }

    public boolean isDownloaded() {
        return isExists();
    }

    public boolean isSkippable() {
        return isEnabled();
    }
}
