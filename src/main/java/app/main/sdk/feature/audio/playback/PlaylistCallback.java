/*
 * Notified by PlaylistCompletionListener when the url list runs out or the shared AudioPlayer is
 * not playing.
 */
package app.main.sdk.feature.audio.playback;

public interface PlaylistCallback {
    void onComplete();
}
