package app.feature.assistant.impl;

// The chat screen's toast texts (string resources)
public final class ChatToasts {
    public static final int WAIT_FOR_REPLY = R.string.chat_wait_for_reply;

    public static final int REQUEST_IN_PROGRESS = R.string.chat_request_in_progress;
}
