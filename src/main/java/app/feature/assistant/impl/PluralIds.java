/*
 * Four int constants, copied at compile time into any class referencing them.
 */
package app.feature.assistant.impl;

public final class PluralIds {
    public static final int pluralFirst = 2131689715;

    public static final int pluralFourth = 2131689718;

    public static final int pluralSecond = 2131689716;

    public static final int pluralThird = 2131689717;
}
