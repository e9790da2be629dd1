/*
 * Four int constants; ChatAdapter maps layoutThird to item type 0 and layoutFourth to 1.
 */
package app.feature.assistant.impl;

public final class LayoutIds {
    public static final int layoutFirst = 2131492961;

    public static final int layoutFourth = 2131492964;

    public static final int layoutSecond = 2131492962;

    public static final int layoutThird = 2131492963;
}
