/*
 * Starts one DownloadManager download per track and counts finished downloads in static state
 * shared by every call. When the count reaches the number of tracks, the callback receives the
 * collected list. Each call to downloadTracks clears the list and counter first, which also resets
 * them for any batch still in flight. An empty track list starts no downloads and never invokes
 * the callback.
 */
package app.media.sdk.feature.audio.player;

import app.media.sdk.feature.audio.Track;
import app.main.sdk.feature.audio.util.DownloadManager;
import app.media.sdk.feature.audio.support.ServerPaths;
import app.main.sdk.feature.audio.util.StoragePaths;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackDownloader {
    public static final AtomicInteger completedCount = new AtomicInteger(0);
    public static final List<Track> downloadedTracks = new ArrayList<>();

    public interface Callback {
        void onTrackDownloaded(Track track);

        void onAllDownloaded(List<Track> downloadedTracks);
    }

    public static void downloadTracks(Context context, List<Track> tracks, Callback callback) {
        downloadedTracks.clear();
        completedCount.set(0);

        for (Track track : tracks) {
            // Uses getName, which Track leaves null when the file already existed at construction.
            String url = ServerPaths.getBaseUrl() + track.getName();
            String path = StoragePaths.getCachePath() + track.getName();
            // The downloader is given a directory, not a file path; for example, a name of
            // "a/b.mp3" yields the cache path's "a" directory.
            String _path = new File(path).getParentFile().getAbsolutePath();
            DownloadManager.getInstance(context).download(url, _path, new DownloadManager.DownloadListener() {
                @Override
                public void onFailure() {
                    onDownloadFinished(tracks.size(), track, false, callback);
                }

                @Override
                public void onSuccess() {
                    onDownloadFinished(tracks.size(), track, true, callback);
                }
            });
        }
    }

    public static void onDownloadFinished(int tracksSize, Track track, boolean isGoodFile, Callback callback) {
        if (!isGoodFile) {
            downloadedTracks.add(track);
            if (callback != null) {
                callback.onTrackDownloaded(track);
            }
        }

        // 检查是否所有下载都已完成
        int completed = completedCount.incrementAndGet();
        // Success and failure both increment the counter, so with 3 tracks onAllDownloaded fires
        // on the third finish whatever the outcomes, and >= keeps it firing if extra finishes
        // arrive.
        if (completed >= tracksSize) {
            if (callback != null) {
                callback.onAllDownloaded(downloadedTracks);
            }
        }
    }
}
