/*
 * Returns false for every error, so MediaPlayer treats the error as unhandled and goes on to call
 * its completion listener. The context is ignored.
 */
package app.main.sdk.feature.audio.playback;

import android.content.Context;
import android.media.MediaPlayer;

public class SilentErrorListener implements MediaPlayer.OnErrorListener {
    public SilentErrorListener(Context context){
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
