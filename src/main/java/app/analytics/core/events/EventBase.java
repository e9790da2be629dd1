/*
 * Subclasses supply a key, an id and a bundle. build() takes the bundle once, so later field
 * changes miss it, while the returned event still asks this object for its key and id on each
 * call.
 */
package app.analytics.core.events;

import android.os.Bundle;

public abstract class EventBase {
  public abstract String eventKey();

  public abstract Bundle toBundle();

  public abstract int eventId();

  public final LoggableEvent build() {
    Bundle bundle = toBundle();
    return new LoggedEvent(bundle) {
      @Override
      public int eventId() {
        return EventBase.this.eventId();
      }

      @Override
      public String eventKey() {
        return EventBase.this.eventKey();
      }
    };
  }
}
