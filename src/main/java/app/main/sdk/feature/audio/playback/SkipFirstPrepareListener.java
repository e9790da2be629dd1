package app.main.sdk.feature.audio.playback;

import android.media.MediaPlayer;

public class SkipFirstPrepareListener implements MediaPlayer.OnPreparedListener {
    // While set, the next prepared player is not started and the flag is cleared
    public static boolean skipFirst = true;

    public SkipFirstPrepareListener(String url){
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (skipFirst) {
            skipFirst = false;
            return;
        }
        mp.start();
    }
}
