package app.media.sdk.feature.audio.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * 媒体音量（STREAM_MUSIC）；取不到时为 -1
 */
public class VolumeUtil {

    public static AudioManager audioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getMaxVolume(Context context) {
        AudioManager manager = audioManager(context);
        return manager == null ? -1 : manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getVolume(Context context) {
        AudioManager manager = audioManager(context);
        return manager == null ? -1 : manager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setVolume(Context context, int volume) {
        AudioManager manager = audioManager(context);
        if (manager != null) {
            manager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }
}
