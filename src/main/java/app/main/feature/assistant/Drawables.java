package app.main.feature.assistant;

import app.feature.assistant.impl.R;

// Resource ids of the chat input screen: the send icon of its chat page
public final class Drawables {
    public static final int chatBubble = R.drawable.chatBubble;
}
