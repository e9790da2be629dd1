/*
 * Casts an Object to a framework MediaSession.QueueItem and returns its description or queue id.
 */
package bundled.support.media.compat.session;

import android.media.session.MediaSession;

public class QueueItemUtil {

  public static Object getDescription(Object queueItem) {
    return ((MediaSession.QueueItem)queueItem).getDescription();
  }

  public static long getQueueId(Object queueItem) {
    return ((MediaSession.QueueItem)queueItem).getQueueId();
  }
}
