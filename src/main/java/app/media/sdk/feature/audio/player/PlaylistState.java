/*
 * Mutable holder for a track list, the track that AudioPlayer loops, and an isPlaying flag that
 * AudioPlayer passes to its completion listener; getItems, setItems and getLeadItem are aliases of
 * the track accessors.
 */
package app.media.sdk.feature.audio.player;

import app.media.sdk.feature.audio.Track;

import java.util.List;

/**
 * 只保存必要的状态
 */
public class PlaylistState {
    public List<Track> tracks;
    public Track currentTrack;
    public boolean isPlaying = false;

    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    public void setCurrentTrack(Track currentTrack) {
        this.currentTrack = currentTrack;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public Track getCurrentTrack() {
        return currentTrack;
    }

    public List<Track> getItems() {
        return getTracks();
    }

    public void setItems(List<Track> items) {
        setTracks(items);
    }

    public Track getLeadItem() {
        return getCurrentTrack();
    }
}
