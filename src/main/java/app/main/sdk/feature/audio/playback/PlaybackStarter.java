/*
 * Starts each prepared player at once, then posts message 0 with a two second delay through a
 * MessageHandler. When that message arrives, the shared AudioPlayer's main player is started if it
 * is not playing.
 */
package app.main.sdk.feature.audio.playback;

import app.media.sdk.feature.audio.player.AudioPlayer;
import app.main.sdk.feature.audio.util.MessageHandler;
import runtime.app.context.AppContext;

import android.media.MediaPlayer;
import android.os.Message;

public class PlaybackStarter implements MediaPlayer.OnPreparedListener, MessageHandler.Callback {

    /**
     * Holds this object only weakly, so a delayed message is dropped once the starter has been
     * collected.
     */
    public MessageHandler handler = new MessageHandler(this);

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    // Restarts the shared player if it is not playing two seconds after preparing
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            AudioPlayer player = AudioPlayer.getInstance(AppContext.getContext2());
            MediaPlayer mp = player.getMainPlayer();
            if (mp != null && !mp.isPlaying()) {
                mp.start();
            }
        }
    }
}
