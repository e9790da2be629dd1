package app.base.core.chat.sse;

// Receives what a server-sent events connection reads
public interface SseListener {
    // The server answered and the event stream begins.
    void onOpen();

    // The server ended the event stream.
    void onClosed();

    // One event: its name as the stream gives it ("" when it names none) and the event itself.
    void onEvent(String event, SseEvent sseEvent);

    // A comment line of the stream (the text after the ':').
    void onComment(String comment);

    // The request failed or the stream broke off.
    void onError(Throwable t);
}
