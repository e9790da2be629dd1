/*
 * Reads fields of framework PlaybackState and PlaybackState.CustomAction objects that callers hold
 * as plain Object. Each method casts its argument and returns one getter's value. Passing any
 * other type throws ClassCastException, and a null argument throws NullPointerException.
 */
package bundled.support.media.compat.session;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateUtil {

  public static long getActions2(Object state) {
    return ((PlaybackState)state).getActions();
  }

  public static long getActiveQueueItemId2(Object state) {
    return ((PlaybackState)state).getActiveQueueItemId();
  }

  public static long getBufferedPosition2(Object state) {
    return ((PlaybackState)state).getBufferedPosition();
  }

  public static List<Object> getCustomActions2(Object state) {
    // The framework list is cast through a raw List to List<Object>. Its elements are still
    // PlaybackState.CustomAction objects, which suit CustomActionUtil.
    return (List) ((PlaybackState)state).getCustomActions();
  }

  public static CharSequence getErrorMessage2(Object state) {
    return ((PlaybackState)state).getErrorMessage();
  }

  public static long getLastPositionUpdateTime2(Object state) {
    return ((PlaybackState)state).getLastPositionUpdateTime();
  }

  public static float getPlaybackSpeed2(Object state) {
    return ((PlaybackState)state).getPlaybackSpeed();
  }

  public static long getPosition2(Object state) {
    return ((PlaybackState)state).getPosition();
  }

  public static int getState2(Object state) {
    return ((PlaybackState)state).getState();
  }

  /**
   * Applies the same cast-and-read pattern to single custom actions, such as the elements of
   * getCustomActions2's list.
   */
  public static final class CustomActionUtil {

    public static String getAction2(Object customAction) {
      return ((PlaybackState.CustomAction)customAction).getAction();
    }

    public static Bundle getExtras2(Object customAction) {
      return ((PlaybackState.CustomAction)customAction).getExtras();
    }

    public static int getIcon2(Object customAction) {
      return ((PlaybackState.CustomAction)customAction).getIcon();
    }

    public static CharSequence getName2(Object customAction) {
      return ((PlaybackState.CustomAction)customAction).getName();
    }
  }
}
