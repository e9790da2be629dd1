package app.media.sdk.feature.audio.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.main.sdk.feature.audio.playback.SkipFirstPrepareListener;
import app.main.sdk.feature.audio.util.StoragePaths;
import app.media.sdk.feature.audio.Track;
import clipserver.ClipServer;
import runtime.app.context.AppContext;
import testing.FreshInstall;

// Playback: the voice broadcast plays its downloaded clips one after another over the looping background clip,
// then reports completion and releases the player.
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private Application app;
    private final List<DataSource> opened = new ArrayList<>();

    @Before
    public void host() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        AudioPlayer.instance = null;
        SkipFirstPrepareListener.skipFirst = true;
        StoragePaths.cachedPath = null;
        // MediaPlayer is Robolectric's shadow: each clip lasts 300 ms, as the clip server makes them
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    // the clips as the downloader leaves them, made by the clip server stand-in
    private Track downloaded(String name) throws IOException {
        File file = new File(StoragePaths.getCachePath() + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(ClipServer.wav(name));
        }
        return new Track(name, false, name);
    }

    private PlaylistState playlist(List<Track> tracks, Track background) {
        PlaylistState playlist = new PlaylistState();
        playlist.setTracks(tracks);
        playlist.setCurrentTrack(background);
        return playlist;
    }

    @After
    public void endProcess() {
        FreshInstall.endProcess();
    }

    @Test
    public void playsTheDownloadedClipsInOrderAndThenStops() throws IOException {
        List<Track> clips = Arrays.asList(downloaded("city.wav"), downloaded("sunny.wav"), downloaded("temp.wav"));
        Track background = downloaded("music.wav");
        assertTrue(clips.get(0).isExists());
        int[] completed = {0};

        AudioPlayer player = AudioPlayer.getInstance(app);
        player.play("101190101", playlist(clips, background), () -> completed[0]++);
        assertTrue(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(1, completed[0]);
        List<DataSource> spoken = new ArrayList<>();
        for (DataSource source : opened) {
            if (!source.equals(DataSource.toDataSource(background.getFilePath())) && !spoken.contains(source)) {
                spoken.add(source);
            }
        }
        List<DataSource> expected = new ArrayList<>();
        for (Track clip : clips) expected.add(DataSource.toDataSource(clip.getFilePath()));
        assertEquals(expected, spoken);
        assertFalse(player.isPlaying());
        assertNull(player.getMainPlayer());
    }

    @Test
    public void anEmptyPlaylistOnlyTellsTheUser() throws IOException {
        AudioPlayer player = AudioPlayer.getInstance(app);
        player.play("101190101", playlist(new ArrayList<>(), downloaded("music.wav")), () -> { });

        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(player.isPlaying());
        assertNull(player.getMainPlayer());
    }

    @Test
    public void aQuietDeviceIsRaisedToHalfVolumeWhilePlayingAndRestoredAfter() throws IOException {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);

        AudioPlayer player = AudioPlayer.getInstance(app);
        player.play("101190101", playlist(Arrays.asList(downloaded("city.wav")), downloaded("music.wav")), () -> { });
        assertEquals((int) (max * 0.5f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        player.stop(false, false);
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aPlayRightAfterAForcedStopKeepsItsBackgroundClip() throws IOException {
        AudioPlayer player = AudioPlayer.getInstance(app);
        Track background = downloaded("music.wav");
        List<Track> clips = Arrays.asList(downloaded("city.wav"), downloaded("sunny.wav"), downloaded("temp.wav"));
        player.play("101190101", playlist(clips, background), () -> { });
        player.stop(true, false);
        player.play("101190101", playlist(clips, background), () -> { });

        // the forced stop's delayed release has come due while the new playback goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(player.loopPlayer);
    }
}
