/*
 * Plays a list of urls on one MediaPlayer. Each completion resets the player, moves the index
 * forward and prepares the next url, with this listener installed again as the completion
 * listener, so the chain continues on its own. The chain ends when the list is used up or the
 * shared AudioPlayer reports it is not playing. At that point the callback is notified, the static
 * skip flag in SkipFirstPrepareListener is set again and the shared player is stopped. Any
 * exception thrown inside onCompletion is swallowed.
 */
package app.main.sdk.feature.audio.playback;

import app.media.sdk.feature.audio.player.AudioPlayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.List;

public class PlaylistCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Position of the url last loaded. It is incremented before use, so a listener built with 0
     * loads urls.get(1) on the first completion.
     */
    public int index =0;
    public List<String> urls;
    public Context context;
    public PlaylistCallback listener;
    public boolean loop;

    public PlaylistCompletionListener(Context context, int index, List<String> urls , PlaylistCallback listener,boolean loop){
        this.index =index;
        this.urls=urls;
        this.context=context;
        this.listener=listener;
        this.loop=loop;
    }


    // Plays the next url; with loop set, the fourth one starts after a two second delay
    @Override
    public void onCompletion(final MediaPlayer player) {
        try{
        // Returns the player to the idle state, which setDataSource needs before a new source can
        // be loaded.
        player.reset();
        ++index;
        // Example with three urls: after the increment, index 2 loads the last url, and index 3
        // fails the size test and ends the playlist.
        if(index<urls.size()&&AudioPlayer.getInstance(context).isPlaying()){
            if(loop&&index==3){
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            player.setDataSource(urls.get(index));
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            player.prepareAsync();
                            player.setOnErrorListener(new SilentErrorListener(context));
                            // The new player starts once prepared, unless
                            // SkipFirstPrepareListener's static skip flag is still set.
                            player.setOnPreparedListener(new SkipFirstPrepareListener(urls.get(index)));
                            player.setOnCompletionListener(PlaylistCompletionListener.this::onCompletion);

                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                };
                // Handler() binds to the looper of the calling thread, so the delayed step runs on
                // that thread.
                new Handler().postDelayed(runnable, 2000);
            }else{
                player.setDataSource(urls.get(index));
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.prepareAsync();
                player.setOnErrorListener(new SilentErrorListener(context));
                player.setOnPreparedListener(new SkipFirstPrepareListener(urls.get(index)));
                player.setOnCompletionListener(PlaylistCompletionListener.this::onCompletion);
            }
        }else{
            if(listener!=null){
                listener.onComplete();
            }
            // Sets the flag again so the next prepare after a finished playlist is not started.
            SkipFirstPrepareListener.skipFirst = true;
            AudioPlayer.getInstance(context).stop(true, false);
        }
    }catch (Exception e){}
    }
}
