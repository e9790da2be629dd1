package app.base.core.chat.sse;

// One event of a server-sent events stream
public class SseEvent {
    private final String data;
    private final String lastEventId;

    public SseEvent(String data, String lastEventId) {
        this.data = data;
        this.lastEventId = lastEventId;
    }

    // The event's data lines, joined by line breaks.
    public String getData() {
        return data;
    }

    public String getLastEventId() {
        return lastEventId;
    }
}
