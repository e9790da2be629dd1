package app.main.feature.assistant;

import app.feature.assistant.impl.R;

// Resource ids of the chat input screen: the colour its chat page is drawn in
public final class Layouts {
    public static final int chatItem = R.color.chatItem;
}
