/*
 * Holds a bundle built by EventBase and, on send(), logs a debug line, then reports the id and
 * bundle through one reporter shared by all instances.
 */
package app.analytics.core.events;

import android.os.Bundle;
import reporting.sdk.core.ReporterFactory;
import reporting.sdk.core.api.client.events.EventReporter;
import app.module.core.support.StringDecoder;

public abstract class LoggedEvent implements LoggableEvent {

  public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  static {
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  /**
   * Created once when the class loads and used by every instance.
   */
  public static final EventReporter logger =
      ReporterFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{}));

  public final Bundle bundle;

  public LoggedEvent(Bundle bundle) {
    this.bundle = bundle;
  }

  public abstract String eventKey();

  public abstract int eventId();

  @Override
  public final void send() {

    String eventName = this.eventKey();
    int eventId = this.eventId();
    // The debug text joins decoded pieces with the key, the id and the bundle's string form;
    // EventLog.logDebug only checks that it is not null.
    String debugMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + eventName
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle + "\n";
    EventLog.logDebug(debugMessage, TAG);

    logger.report(eventId, bundle);
  }
}
