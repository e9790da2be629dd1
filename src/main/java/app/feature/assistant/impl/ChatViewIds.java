/*
 * Fixed int view ids that ChatAdapter passes to BaseViewHolder; as compile-time constants they are
 * copied into callers, so changing one needs those callers recompiled.
 */
package app.feature.assistant.impl;

public final class ChatViewIds {
    public static final int avatarRightView = 2131296563;

    public static final int avatarView = 2131296565;

    public static final int bubbleLeftView = 2131296662;

    public static final int bubbleRightView = 2131296579;

    public static final int contentContainer = 2131296409;

    public static final int loadingIndicator = 2131296865;

    public static final int messageRightText = 2131297387;

    public static final int messageText = 2131297382;

    public static final int retryButton = 2131296864;

    public static final int retryIcon = 2131297043;

    public static final int tipView = 2131296725;
}
