/*
 * Reads and sets the volume of one audio stream through the AudioManager system service, whose
 * service name comes from StringDecoder. Each method fetches the service itself and falls back
 * quietly when it is null.
 */
package com.app.client.main.utils.common;

import app.module.core.support.StringDecoder;

import android.content.Context;
import android.media.AudioManager;

// Stream 3 is the music stream.
public class VolumeHelper {

    public static void setVolume(Context context, int i) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (audioManager != null) {
            if (i <= VolumeHelper.getMaxVolume(context)) {
                // Flags 0 changes the volume without showing system UI. Values above the stream
                // maximum are dropped, not clamped.
                audioManager.setStreamVolume(3, i, 0);
            }
        }
    }

    public static int getMaxVolume(Context context) {
        AudioManager audioManager;
        // 15 is returned only when the service is unavailable.
        int i = 15;
        if ((audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            i = audioManager.getStreamMaxVolume(3);
        }
        return i;
    }

    public static int getVolume(Context context) {
        AudioManager audioManager;
        // -1 is returned only when the service is unavailable.
        int i = -1;
        if ((audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            i = audioManager.getStreamVolume(3);
        }
        return i;
    }
}
