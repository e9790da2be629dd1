package app.analytics.core.events;

// An event ready to go to the stats reporter.
public interface LoggableEvent {
  void send();
}
