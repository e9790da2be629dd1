/*
 * Singleton that plays a playlist through two MediaPlayer instances at once: mainPlayer starts
 * with the first track's file and hands the rest of the list to a PlaylistCompletionListener,
 * while loopPlayer repeats the playlist's current track. play may raise the music volume and
 * remembers the value it replaced. stopAndRelease puts that volume back and frees mainPlayer at
 * once. It frees loopPlayer later, through handler message 0.
 */
package app.media.sdk.feature.audio.player;

import app.feature.main.weather.StringIds;
import app.media.sdk.feature.audio.Track;
import app.main.sdk.feature.audio.playback.PlaybackStarter;
import app.main.sdk.feature.audio.playback.PlaylistCallback;
import app.main.sdk.feature.audio.playback.PlaylistCompletionListener;
import app.main.sdk.feature.audio.playback.SilentErrorListener;
import app.main.sdk.feature.audio.playback.SkipFirstPrepareListener;
import app.main.sdk.feature.audio.util.MessageHandler;
import app.main.sdk.feature.audio.util.Flag;
import app.media.sdk.feature.audio.util.VolumeUtil;
import app.module.core.support.StringDecoder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放音乐操作
 */
public class AudioPlayer implements MessageHandler.Callback {
    public static AudioPlayer instance;
    public Context context;
    public MediaPlayer mainPlayer;
    public String currentUrl;
    public boolean playing;
    public MediaPlayer loopPlayer;
    public MessageHandler handler;
    /**
     * A value of -1 from VolumeUtil.getVolume counts as unknown and blocks both raising and
     * restoring the volume.
     */
    public int originalVolume;
    public int targetVolume;

    static {
        // Decoded but not kept
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The first call fixes the context for the process, and it stores the application context
     * rather than the one passed in.
     */
    public static AudioPlayer getInstance(Context application) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(application.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AudioPlayer(Context context) {
        this.context = context;
        handler = new MessageHandler(this);
    }

    /**
     * Players and volume are handled first; the remembered URL is then cleared only when one was
     * set.
     */
    public void stop(boolean force, boolean fadeOut) {
        stopAndRelease(force);
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        currentUrl = "";
    }

    public void play(String url, PlaylistState playlist, PlaylistCallback listener) {
        this.currentUrl = url;
        // If any part of the playlist is missing, play shows a toast unless Flag is enabled, then
        // returns before any player is created or reset.
        if (playlist == null || TextUtils.isEmpty(playlist.getCurrentTrack().getFilePath()) || playlist.getTracks() == null ||
                playlist.getTracks().isEmpty()) {
            if (!Flag.isEnabled()) {
                Toast.makeText(context, StringIds.noAudioTip, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // a release still pending from the last stop must not reach the player reused here
        handler.removeMessages(0);
        // Players are created lazily and reused after reset, because a release sets each field
        // back to null.
        if (loopPlayer == null) {
            loopPlayer = new MediaPlayer();
        }
        if (mainPlayer == null) {
            mainPlayer = new MediaPlayer();
        }

        try {
            // mainPlayer is given only the first path here, while the full list, start index 0 and
            // playlist.isPlaying go to the completion listener.
            List<String> filePaths = new ArrayList<>();
            for (Track track : playlist.getTracks()) {
                filePaths.add(track.getFilePath());
            }

            mainPlayer.reset();
            mainPlayer.setScreenOnWhilePlaying(true);
            mainPlayer.setDataSource(filePaths.get(0));
            mainPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mainPlayer.setOnPreparedListener(new SkipFirstPrepareListener(filePaths.get(0)));
            mainPlayer.setOnErrorListener(new SilentErrorListener(context));
            mainPlayer.setOnCompletionListener(new PlaylistCompletionListener(context, 0, filePaths, listener, playlist.isPlaying));

            // 目标音量
            int maxVolume = VolumeUtil.getMaxVolume(context);
            originalVolume = VolumeUtil.getVolume(context);
            // Example: with a max of 15, the target is 7 after truncation and the threshold is
            // 4.5, so a volume of 4 is raised to 7 while a volume of 5 is left alone.
            targetVolume = (int) (maxVolume * 0.5f);

            // 如果当前音量低于最大音量的30%，则调整到目标值
            if (originalVolume != -1 && originalVolume < maxVolume * 0.3f) {
                VolumeUtil.setVolume(context, targetVolume);
            }

            loopPlayer.reset();
            loopPlayer.setScreenOnWhilePlaying(true);
            loopPlayer.setDataSource(playlist.getCurrentTrack().getFilePath());
            loopPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            loopPlayer.setLooping(true);
            loopPlayer.setOnPreparedListener(new PlaybackStarter());
            // Both players prepare asynchronously, and the listeners set above receive their
            // prepared callbacks.
            mainPlayer.prepareAsync();
            loopPlayer.prepareAsync();

            // This is set before either player has prepared, so it marks a requested start, not
            // confirmed audio.
            playing = true;
        } catch (Exception e) {
            // Any setup failure releases mainPlayer and schedules loopPlayer's release with no
            // delay.
            stopAndRelease(false);
        }
    }


    public boolean isPlaying() {
        return playing;
    }

    // 恢复音量
    public void restoreVolume() {
        // 只有当原始音量有效且当前音量仍是我们设置的目标音量时才恢复
        if (originalVolume != -1 && VolumeUtil.getVolume(context) == targetVolume) {
            // If the user changed the volume after it was raised, the check fails and their
            // setting is kept.
            VolumeUtil.setVolume(context, originalVolume);
        }
    }


    public MediaPlayer getMainPlayer() {
        return mainPlayer;
    }


    @Override
    public void handleMessage(Message msg) {
        // Message 0 is the deferred loopPlayer release posted by releaseMainPlayer.
        if (msg.what == 0) {
            if (loopPlayer != null) {
                loopPlayer.stop();
                loopPlayer.release();
                loopPlayer = null;
            }
        }
    }

    public void releaseMainPlayer(boolean force) {
        // force delays only loopPlayer's release by 500 ms, and mainPlayer here is released
        // immediately in both cases.
        long delay = force ? 500 : 0;
        handler.sendEmptyMessageDelayed(0, delay);

        if (mainPlayer != null) {
            mainPlayer.stop();
            mainPlayer.release();
            mainPlayer = null;
        }
    }

    public void stopAndRelease(boolean force) {
        // This sets the static flag shared by every SkipFirstPrepareListener before the players
        // are released.
        SkipFirstPrepareListener.skipFirst = true;
        playing = false;
        restoreVolume();
        releaseMainPlayer(force);
    }
}
