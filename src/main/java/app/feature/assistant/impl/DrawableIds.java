/*
 * Two int constants, copied at compile time into code using them.
 */
package app.feature.assistant.impl;

public final class DrawableIds {
    public static final int drawableFirst = 2131230982;

    public static final int drawableSecond = 2131230983;
}
